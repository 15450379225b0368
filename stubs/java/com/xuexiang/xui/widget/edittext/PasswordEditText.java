// Small stand-in for XUI's PasswordEditText, written for this app because XUI is not served by the
// registries here.
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A single-line text field whose characters are hidden as they are typed. */
public class PasswordEditText extends AppCompatEditText {
    public PasswordEditText(Context context) {
        super(context);
        hideInput();
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        hideInput();
    }

    /** Keeps a password input type from the layout, else makes the field a text password. */
    private void hideInput() {
        int type = getInputType();
        int kind = type & InputType.TYPE_MASK_CLASS;
        int variation = type & InputType.TYPE_MASK_VARIATION;
        boolean password = kind == InputType.TYPE_CLASS_TEXT
                && (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                || kind == InputType.TYPE_CLASS_NUMBER
                && variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        setSingleLine(true);
        // Setting a password input type also installs the transformation that hides characters.
        setInputType(password ? type : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
