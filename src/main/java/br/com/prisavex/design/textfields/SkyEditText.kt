/*
 * Wraps an inflated EditText with a hint, an optional length limit, a keyboard type and an error
 * or confirmation message under a warning divider. XML attributes are applied in init; the other
 * methods toggle the message, divider and background at runtime. Every child view is fetched
 * through the memoizing getCachedView.
 */
package br.com.prisavex.design.textfields

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.prisavex.design.R
import br.com.prisavex.design.extensions.resolveAttributeData
import android.text.InputType as AndroidInputType

class SkyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {

    init {
        LayoutInflater.from(context).inflate(R.layout.textfield_sky_edit_text, this, true)
        // Only inflation from XML passes attributes; a field built in code keeps the layout's
        // defaults until its setters are called.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.SkyEditText, 0, 0)
            val hint = a.getString(R.styleable.SkyEditText_hint)
            val maxLength = a.getInteger(R.styleable.SkyEditText_maxLength, 0)
            // textType is read as an ordinal into InputType.values(), so the XML values must
            // follow the enum's declaration order. A missing attribute falls back to DEFAULT's
            // ordinal.
            val type: InputType =
                InputType.values()[a.getInt(R.styleable.SkyEditText_textType, InputType.DEFAULT.ordinal)]
            setHint(hint ?: "")
            // Zero or negative means no length limit is installed.
            if (maxLength > 0) {
                setMaxLength(maxLength)
            }
            setInputType(type)
            a.recycle()
        }
    }

    fun getEditTextView(): EditText = getCachedView(R.id.editText)

    private fun setInputType(type: InputType) {
        val input: EditText = getCachedView(R.id.editText)
        // setRawInputType changes the keyboard type without replacing the field's transformation
        // method.
        input.setRawInputType(
            when (type) {
                InputType.NUMBER -> AndroidInputType.TYPE_CLASS_NUMBER
                InputType.DATE -> AndroidInputType.TYPE_CLASS_DATETIME
                InputType.DATETIME -> AndroidInputType.TYPE_CLASS_DATETIME
                InputType.NUMBER_DECIMAL -> AndroidInputType.TYPE_CLASS_NUMBER or AndroidInputType.TYPE_NUMBER_FLAG_DECIMAL
                InputType.PHONE -> AndroidInputType.TYPE_CLASS_PHONE
                InputType.EMAIL -> AndroidInputType.TYPE_CLASS_TEXT or AndroidInputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                InputType.DOC -> AndroidInputType.TYPE_CLASS_NUMBER or AndroidInputType.TYPE_NUMBER_FLAG_DECIMAL or AndroidInputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                else -> AndroidInputType.TYPE_CLASS_TEXT
            }
        )
    }

    private fun setMaxLength(maxLength: Int) {
        val input: EditText = getCachedView(R.id.editText)
        // Replaces the whole filter array, so any filters set before this are lost.
        input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    fun setHint(hint: String) {
        val input: EditText = getCachedView(R.id.editText)
        input.hint = hint
    }

    /**
     * Unlike clearError, this leaves the field's background unchanged.
     */
    fun setError(message: String) {
        getCachedView<View>(R.id.dividerWarning).visibility = View.VISIBLE
        getCachedView<TextView>(R.id.error_message).apply {
            text = message
            visibility = View.VISIBLE
        }
    }

    /** The text field inside. */
    val editText: EditText get() = getEditTextView()

    fun getInputField(): EditText = getEditTextView()

    fun addTextChangedListener(watcher: android.text.TextWatcher) = getEditTextView().addTextChangedListener(watcher)

    /** A password field's warning (see setError). */
    fun setErrorMessagePassword(message: String) = setError(message)

    /** A password field's confirmation: the message, without the warning line. */
    fun setValidMessagePassword(message: String) {
        getCachedView<View>(R.id.dividerWarning).visibility = View.GONE
        getCachedView<TextView>(R.id.error_message).apply {
            text = message
            visibility = View.VISIBLE
        }
    }

    /**
     * Resets the background and hides both the message and the warning divider, so it also removes
     * a confirmation set by setValidMessagePassword.
     */
    fun clearState() = clearError()

    fun clearError() {
        with(getCachedView<EditText>(R.id.editText)) {
            setBackgroundResource(R.drawable.background_sky_edit_text_state)
        }
        getCachedView<TextView>(R.id.error_message).visibility = View.GONE
        getCachedView<View>(R.id.dividerWarning).visibility = View.GONE
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        val input = getCachedView<EditText>(R.id.editText)
        input.isEnabled = enabled
        // Hint colours come from theme attributes. Disabling hides the message but leaves the
        // warning divider as it was.
        if (!enabled) {
            val disabledHintColor = context.resolveAttributeData(R.attr.textDisable)
            input.setHintTextColor(disabledHintColor)
            getCachedView<TextView>(R.id.error_message).visibility = View.GONE
        } else {
            val secondaryHintColor = context.resolveAttributeData(R.attr.textSecondary)
            input.setHintTextColor(secondaryHintColor)
        }
    }

    /**
     * Declaration order fixes each ordinal that init reads from XML (DOC is 0 and EMAIL is 7), so
     * reordering entries changes what existing layouts select.
     */
    enum class InputType {
        DOC,
        DATE,
        DATETIME,
        PHONE,
        NUMBER_DECIMAL,
        NUMBER,
        DEFAULT,
        EMAIL
    }

    // Lazily created, since views are looked up from init before property initializers run
    private var viewCache: HashMap<Int, View?>? = null

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getCachedView(viewId: Int): T {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[viewId]
        // A missing id is not cached as found, so it is searched for again on the next call.
        if (view == null) {
            view = findViewById<View>(viewId)
            cache[viewId] = view
        }
        return view as T
    }
}
