/*
 * Reformats a money EditText as the user types. The digits are treated as cents and the field is
 * rewritten in R$ form, then the formatted text is passed to the callback together with the
 * listener.
 */
package br.com.prisavex.paymentmethods.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import br.com.prisavex.paymentmethods.feature.multiplecards.callbacks.CardsListener
import java.math.BigDecimal

class AmountTextWatcher(
        private val listener: CardsListener,
        private val editText: EditText,
        private val onAfterChanged: (CardsListener, String) -> Unit
) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {
        val text = editText.text.toString()

        // An emptied field reports "R$ 0,00" to the callback but leaves the field itself empty.
        if (text.isEmpty()) {
            onAfterChanged.invoke(listener, BigDecimal("0.00").formatCurrency())
            return
        }

        // Removed while setText runs so the rewrite does not call back into this watcher; it is
        // added back at the end.
        editText.removeTextChangedListener(this)

        // Formatted text is parsed first: "R$ 1.234,5" becomes 1234.5, and dropping the dot from
        // "1234.5" gives "12345".
        val cleanString = if (text.startsWith("R$")){
            text.parseCurrency().toPlainString()
                    .replace(".", "")
        }
        else text.replace(".", "")
                .replace(",", "")

        val size = cleanString.length

        // The last two digits become cents: "5" gives 0.05, "45" gives 0.45 and "12345" gives
        // 123.45.
        val value = when (size) {
            0 -> "0.00"
            1 -> "0.0$cleanString"
            2 -> "0.$cleanString"
            else -> {
                cleanString.substring(0, size - 2) + "." +
                        cleanString.substring(size - 2, size)
            }
        }

        editText.setText(value.toBigDecimal().formatCurrency())
        // Puts the cursor back at the end after the rewrite.
        editText.setSelection(editText.text.length)
        editText.addTextChangedListener(this)

        onAfterChanged.invoke(listener, editText.text.toString())
    }

}
