package br.com.prisavex.design

import android.animation.ObjectAnimator
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Entry field of a numeric token. When the last digit is typed, a short pulse runs and the
 * listener gets the whole token.
 */
class AuthenticatorTokenComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var mOnPinEnteredListener: (String) -> Any =
        `AuthenticatorTokenComponentView$mOnPinEnteredListener$1`.isValidPerfMetric

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(TOKEN_LENGTH))
        isLongClickable = false
        // Copy and paste stay out of the token field.
        customSelectionActionModeCallback = `AuthenticatorTokenComponentView$isCompatVectorFromResourcesEnabled`()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == TOKEN_LENGTH) {
                    ObjectAnimator.ofFloat(this@AuthenticatorTokenComponentView, "alpha", 1f, 0.5f, 1f)
                        .setDuration(PULSE_MILLIS)
                        .apply { addListener(`AuthenticatorTokenComponentView$ComponentDiscovery$1`(this@AuthenticatorTokenComponentView)) }
                        .start()
                }
            }
        })
    }

    /** The listener that gets the token once it is complete. */
    fun isCompatVectorFromResourcesEnabled(): (String) -> Any = mOnPinEnteredListener

    fun setMOnPinEnteredListener(listener: (String) -> Any) {
        mOnPinEnteredListener = listener
    }

    companion object {
        private const val TOKEN_LENGTH = 6
        private const val PULSE_MILLIS = 150L
    }
}
