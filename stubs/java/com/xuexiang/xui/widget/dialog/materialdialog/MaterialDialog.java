// Small stand-in for XUI's MaterialDialog, written for this app because XUI is not served by the
// registries here.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * A dialog of title, content, an optional text input, an optional custom view and up to two
 * buttons, built in code on {@link Dialog}. Pressing a button runs its callbacks and then closes
 * the dialog. The buttons carry the tags {@link DialogAction#POSITIVE} and
 * {@link DialogAction#NEGATIVE}, the input field the tag {@code "input"}.
 */
public class MaterialDialog extends Dialog {

    /** Called when a button is pressed. */
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    /** Called with the text of the input field when the positive button is pressed. */
    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    private static final int TEXT_COLOR = 0xDE000000;
    private static final int SECONDARY_COLOR = 0x8A000000;
    private static final int ACCENT_COLOR = 0xFF299EE3;
    private static final int ERROR_COLOR = 0xFFE53935;

    private final Builder builder;
    private EditText inputField;
    private TextView counter;
    private Button positiveButton;

    private MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(builder.cancelable);
        setContentView(buildContent());
        if (inputField != null) {
            updateInputState();
        }
    }

    private View buildContent() {
        Context ctx = getContext();
        int pad = dp(20);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, dp(8));

        if (builder.title != null) {
            TextView title = new TextView(ctx);
            title.setText(builder.title);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextColor(TEXT_COLOR);
            root.addView(title, matchWidth(0));
        }
        if (builder.content != null) {
            TextView content = new TextView(ctx);
            content.setText(builder.content);
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            content.setTextColor(SECONDARY_COLOR);
            root.addView(content, matchWidth(builder.title != null ? dp(12) : 0));
        }
        if (builder.inputCallback != null) {
            inputField = new EditText(ctx);
            inputField.setTag("input");
            inputField.setSingleLine(true);
            inputField.setInputType(builder.inputType != 0 ? builder.inputType : InputType.TYPE_CLASS_TEXT);
            if (builder.inputHint != null) {
                inputField.setHint(builder.inputHint);
            }
            if (builder.inputPrefill != null) {
                inputField.setText(builder.inputPrefill);
                inputField.setSelection(inputField.getText().length());
            }
            root.addView(inputField, matchWidth(dp(12)));
            if (builder.inputMax > 0) {
                counter = new TextView(ctx);
                counter.setGravity(Gravity.END);
                counter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                root.addView(counter, matchWidth(0));
            }
            inputField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    updateInputState();
                }
            });
        }
        if (builder.customView != null) {
            View custom = builder.customView;
            if (custom.getParent() instanceof ViewGroup) {
                ((ViewGroup) custom.getParent()).removeView(custom);
            }
            if (builder.wrapInScrollView) {
                ScrollView scroll = new ScrollView(ctx);
                scroll.addView(custom, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                custom = scroll;
            }
            root.addView(custom, matchWidth(root.getChildCount() > 0 ? dp(12) : 0));
        }
        // An input dialog always needs a button that confirms the input.
        CharSequence positiveText = builder.positiveText != null || builder.inputCallback == null
                ? builder.positiveText : "确定";
        if (positiveText != null || builder.negativeText != null) {
            LinearLayout buttons = new LinearLayout(ctx);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            buttons.setGravity(Gravity.END);
            if (builder.negativeText != null) {
                Button negative = makeButton(builder.negativeText, DialogAction.NEGATIVE);
                // XUI's MaterialDialog Builder also takes onNegative, onNeutral and onAny
                // callbacks and can show a neutral button. This stub has none of these, so its
                // negative button only closes the dialog.
                negative.setOnClickListener(v -> dismiss());
                buttons.addView(negative);
            }
            if (positiveText != null) {
                positiveButton = makeButton(positiveText, DialogAction.POSITIVE);
                positiveButton.setOnClickListener(v -> onPositiveClick());
                buttons.addView(positiveButton);
            }
            root.addView(buttons, matchWidth(dp(12)));
        }
        return root;
    }

    private void onPositiveClick() {
        if (builder.inputCallback != null && inputField != null) {
            builder.inputCallback.onInput(this, inputField.getText());
        }
        if (builder.onPositive != null) {
            builder.onPositive.onClick(this, DialogAction.POSITIVE);
        }
        // In this stub the positive button always closes the dialog after its callbacks. XUI's
        // MaterialDialog can keep the dialog open when its Builder is given autoDismiss(false).
        dismiss();
    }

    /** Enables the positive button only when the input length fits the allowed range. */
    private void updateInputState() {
        int length = inputField.getText().length();
        boolean ok = (builder.allowEmptyInput || length > 0)
                && (builder.inputMin <= 0 || length >= builder.inputMin)
                && (builder.inputMax <= 0 || length <= builder.inputMax);
        if (positiveButton != null) {
            positiveButton.setEnabled(ok);
        }
        if (counter != null) {
            counter.setText(length + "/" + builder.inputMax);
            counter.setTextColor(ok ? SECONDARY_COLOR : ERROR_COLOR);
        }
    }

    private Button makeButton(CharSequence text, DialogAction action) {
        Button button = new Button(getContext(), null, android.R.attr.borderlessButtonStyle);
        button.setText(text);
        button.setTag(action);
        button.setTextColor(ACCENT_COLOR);
        return button;
    }

    private LinearLayout.LayoutParams matchWidth(int topMargin) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = topMargin;
        return lp;
    }

    private int dp(int value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            int width = getContext().getResources().getDisplayMetrics().widthPixels;
            window.setLayout(width * 17 / 20, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Collects the parts of a {@link MaterialDialog}; {@link #show()} builds and shows it. */
    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private SingleButtonCallback onPositive;
        private boolean cancelable = true;
        private View customView;
        private boolean wrapInScrollView;
        private int inputType;
        private CharSequence inputHint;
        private CharSequence inputPrefill;
        private boolean allowEmptyInput;
        private InputCallback inputCallback;
        private int inputMin = -1;
        private int inputMax = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder customView(View view, boolean wrapInScrollView) {
            this.customView = view;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder inputType(int type) {
            this.inputType = type;
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmptyInput,
                InputCallback callback) {
            this.inputHint = hint;
            this.inputPrefill = prefill;
            this.allowEmptyInput = allowEmptyInput;
            this.inputCallback = callback;
            return this;
        }

        /** The input must hold from min to max characters (-1: no bound) to enable the positive button. */
        public Builder inputRange(int min, int max) {
            this.inputMin = min;
            this.inputMax = max;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
