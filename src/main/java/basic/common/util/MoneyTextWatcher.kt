package basic.common.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps a money field to yuan with at most two decimals: a leading dot becomes "0.", and a
 * third decimal is dropped.
 */
class MoneyTextWatcher(private val editText: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        val fixed = when {
            text.startsWith(".") -> "0$text"
            text.contains(".") && text.length - text.indexOf(".") > 3 -> text.substring(0, text.indexOf(".") + 3)
            else -> return
        }
        editText.setText(fixed)
        editText.setSelection(fixed.length)
    }
}
