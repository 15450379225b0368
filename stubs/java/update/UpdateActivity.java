// Small stand-in for the UpdateAppUtils library's update screen, written for this app because that
// library is not served by the registries here.
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A see-through screen that hosts the update dialogs, so they can be shown from the application
 * context. "立即更新" downloads the package with {@link HttpURLConnection} on a background thread
 * to the save path; "暂不更新" (absent when forced) closes. The package is not installed.
 */
public class UpdateActivity extends Activity {
    static final String EXTRA_URL = "update.url";
    static final String EXTRA_TITLE = "update.title";
    static final String EXTRA_CONTENT = "update.content";
    static final String EXTRA_FORCE = "update.force";
    static final String EXTRA_SAVE_PATH = "update.savePath";
    static final String EXTRA_SAVE_NAME = "update.saveName";
    static final String EXTRA_SHOW_PROGRESS = "update.showProgress";

    private boolean force;
    private AlertDialog dialog;
    private ProgressBar progressBar;
    private TextView progressText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(android.R.style.Theme_Translucent_NoTitleBar);
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        force = getIntent().getBooleanExtra(EXTRA_FORCE, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(getIntent().getStringExtra(EXTRA_TITLE))
                .setMessage(getIntent().getStringExtra(EXTRA_CONTENT))
                .setPositiveButton("立即更新", (d, which) -> startDownload());
        if (!force) {
            builder.setNegativeButton("暂不更新", (d, which) -> finish());
        }
        showDialog(builder, !force);
    }

    private void showDialog(AlertDialog.Builder builder, boolean cancelable) {
        if (dialog != null) {
            dialog.setOnCancelListener(null);
            dialog.dismiss();
        }
        dialog = builder.setCancelable(cancelable).create();
        dialog.setOnCancelListener(d -> finish());
        dialog.show();
    }

    private void startDownload() {
        String url = getIntent().getStringExtra(EXTRA_URL);
        String savePath = getIntent().getStringExtra(EXTRA_SAVE_PATH);
        String saveName = getIntent().getStringExtra(EXTRA_SAVE_NAME);
        File dir = savePath != null ? new File(savePath) : getExternalCacheDir();
        if (dir == null) {
            dir = getCacheDir();
        }
        File target = new File(dir, saveName != null ? saveName : "update.apk");
        boolean showProgress = getIntent().getBooleanExtra(EXTRA_SHOW_PROGRESS, false);
        Context app = getApplicationContext();
        if (showProgress) {
            int pad = Math.round(20 * getResources().getDisplayMetrics().density);
            LinearLayout box = new LinearLayout(this);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setPadding(pad, pad, pad, pad);
            progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setMax(100);
            progressText = new TextView(this);
            progressText.setText("0%");
            box.addView(progressBar);
            box.addView(progressText);
            showDialog(new AlertDialog.Builder(this).setTitle("正在下载").setView(box), false);
        } else {
            Toast.makeText(app, "开始下载", Toast.LENGTH_SHORT).show();
            finish();
        }
        new Thread(() -> {
            try {
                download(url, target);
                runOnUiThread(() -> onDownloadEnd(showProgress, target, null));
            } catch (IOException | RuntimeException e) {
                runOnUiThread(() -> onDownloadEnd(showProgress, target, e));
            }
        }, "apk-download").start();
    }

    private void download(String url, File target) throws IOException {
        if (url == null || url.isEmpty()) {
            throw new IOException("no download address");
        }
        File dir = target.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File part = new File(target.getPath() + ".part");
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setInstanceFollowRedirects(true);
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code);
            }
            long total = conn.getContentLength();
            long done = 0;
            int lastPercent = -1;
            byte[] buffer = new byte[16 * 1024];
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0) {
                        int percent = (int) (done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            runOnUiThread(() -> onProgress(percent));
                        }
                    }
                }
            }
            if (target.exists() && !target.delete() || !part.renameTo(target)) {
                throw new IOException("cannot write " + target);
            }
        } finally {
            conn.disconnect();
        }
    }

    private void onProgress(int percent) {
        if (progressBar != null && !isFinishing()) {
            progressBar.setProgress(percent);
            progressText.setText(percent + "%");
        }
    }

    private void onDownloadEnd(boolean showProgress, File target, Exception error) {
        if (!showProgress || isFinishing() || isDestroyed()) {
            Toast.makeText(getApplicationContext(),
                    error == null ? "下载完成：" + target : "下载失败：" + error.getMessage(),
                    Toast.LENGTH_LONG).show();
            return;
        }
        progressBar = null;
        progressText = null;
        if (error == null) {
            // This only reports where the package was saved. The UpdateAppUtils library instead
            // goes on to open the system installer for the downloaded package.
            showDialog(new AlertDialog.Builder(this).setTitle("下载完成")
                    .setMessage("安装包已保存到 " + target)
                    .setPositiveButton("确定", (d, which) -> finish()), !force);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("下载失败")
                    .setMessage(String.valueOf(error.getMessage()))
                    .setPositiveButton("重试", (d, which) -> startDownload());
            if (!force) {
                builder.setNegativeButton("取消", (d, which) -> finish());
            }
            showDialog(builder, !force);
        }
    }

    @Override
    protected void onDestroy() {
        if (dialog != null) {
            dialog.setOnCancelListener(null);
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
