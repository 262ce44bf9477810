package common

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Writes a typed mobile number as (11) 91234-5678; an e-mail is left as typed. */
class UsernameMask private constructor(private val field: EditText) : TextWatcher {
    companion object {
        fun watcher(field: EditText): TextWatcher = UsernameMask(field)

        fun format(digits: String): String = when {
            digits.length <= 2 -> digits
            digits.length <= 7 -> "(${digits.substring(0, 2)}) ${digits.substring(2)}"
            else -> "(${digits.substring(0, 2)}) ${digits.substring(2, 7)}-${digits.substring(7, minOf(digits.length, 11))}"
        }
    }

    private var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (editing || s == null) return
        val text = s.toString()
        if (text.isEmpty() || text.any { it.isLetter() || it == '@' }) return
        val masked = format(text.filter { it.isDigit() })
        if (masked != text) {
            editing = true
            field.setText(masked)
            field.setSelection(masked.length)
            editing = false
        }
    }
}
