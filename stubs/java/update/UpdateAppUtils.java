// Small stand-in for the UpdateAppUtils library, written for this app because that library is not
// served by the registries here.
package update;

import android.content.Context;
import android.content.Intent;

import model.UpdateConfig;

/**
 * Offers an app update: {@link #update()} opens {@link UpdateActivity} (it must be declared in the
 * manifest), which asks with the title and content and on confirmation downloads the package.
 */
public final class UpdateAppUtils {
    private static Context appContext;
    private static UpdateAppUtils instance;

    private String apkUrl;
    private String title;
    private String content;
    private UpdateConfig config = new UpdateConfig();

    private UpdateAppUtils() {
    }

    /** Keeps the application context, from which the update screen is started. */
    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The one instance; its settings stay until they are set again. */
    public static synchronized UpdateAppUtils getInstance() {
        if (instance == null) {
            instance = new UpdateAppUtils();
        }
        return instance;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(String title) {
        this.title = title;
        return this;
    }

    public UpdateAppUtils updateContent(String content) {
        this.content = content;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig config) {
        this.config = config != null ? config : new UpdateConfig();
        return this;
    }

    /** Shows the update dialog. */
    public void update() {
        if (appContext == null) {
            throw new IllegalStateException("UpdateAppUtils.init(context) was not called");
        }
        Intent intent = new Intent(appContext, UpdateActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(UpdateActivity.EXTRA_URL, apkUrl)
                .putExtra(UpdateActivity.EXTRA_TITLE, title)
                .putExtra(UpdateActivity.EXTRA_CONTENT, content)
                .putExtra(UpdateActivity.EXTRA_FORCE, config.force)
                .putExtra(UpdateActivity.EXTRA_SAVE_PATH, config.apkSavePath)
                .putExtra(UpdateActivity.EXTRA_SAVE_NAME, config.apkSaveName)
                .putExtra(UpdateActivity.EXTRA_SHOW_PROGRESS, config.alwaysShowDownLoadDialog);
        appContext.startActivity(intent);
    }
}
