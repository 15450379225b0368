// Small stand-in for the zxinglibrary scanner's CaptureActivity, written for this app because that
// scanner library is not served by the registries here.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The scan screen. There is no camera scanning here: the code is typed into a text field, and the
 * OK button finishes with RESULT_OK and the text as the extra "codedContent". Back cancels.
 */
public class CaptureActivity extends Activity {
    private EditText codeField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView label = new TextView(this);
        label.setText("请输入条码内容");
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        root.addView(label, matchWidth());

        codeField = new EditText(this);
        codeField.setSingleLine(true);
        codeField.setHint("条码内容");
        root.addView(codeField, matchWidth());

        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> submit());
        root.addView(ok, matchWidth());

        setContentView(root);
    }

    private void submit() {
        String code = codeField.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            codeField.setError("请输入条码内容");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("codedContent", code));
        finish();
    }

    private static LinearLayout.LayoutParams matchWidth() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
