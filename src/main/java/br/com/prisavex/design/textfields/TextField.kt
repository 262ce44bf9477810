/*
 * Wraps an inflated EditText with a hint, a length limit, a keyboard type chosen by name, an error
 * message and two trailing icons. init applies the XML attributes; the setters swap the background
 * drawable and toggle the message and icons at runtime. Child views come from getCachedView, which
 * memoizes findViewById by id.
 */
package br.com.prisavex.design.textfields

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.prisavex.design.R

class TextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.textfield_validated, this, true)
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.TextField, 0, 0)
            val hint = a.getString(R.styleable.TextField_hint)
            val maxLength = a.getInteger(R.styleable.TextField_max_length, 0)
            // The type comes as a free string rather than an enum. A missing value becomes an
            // empty string, and setInputType maps that to plain text.
            val type = a.getString(R.styleable.TextField_text_type)
            setHint(hint ?: "")
            // Zero, meaning the attribute is absent, or any negative value leaves the field
            // unlimited.
            if (maxLength > 0) {
                setMaxLength(maxLength)
            }
            setInputType(type ?: "")
            a.recycle()
        }
    }

    fun getEditTextView(): EditText = getCachedView(R.id.editText)

    /**
     * The validated icon and the clean button share one slot: each show method hides the other
     * icon, and hideIcons hides both.
     */
    fun showValidatedIcon() {
        with(getCachedView<ImageView>(R.id.clean_button)) {
            visibility = View.GONE
        }
        with(getCachedView<ImageView>(R.id.field_validated)) {
            visibility = View.VISIBLE
        }
    }

    fun showCleanButton() {
        with(getCachedView<ImageView>(R.id.field_validated)) {
            visibility = View.GONE
        }
        with(getCachedView<ImageView>(R.id.clean_button)) {
            visibility = View.VISIBLE
            // The listener is reinstalled on each call and replaces the previous one.
            setOnClickListener {
                // Clears the Editable in place, so attached TextWatchers see the change.
                getCachedView<EditText>(R.id.editText).text.clear()
            }
        }
    }

    fun hideIcons() {
        with(getCachedView<ImageView>(R.id.field_validated)) {
            visibility = View.GONE
        }
        with(getCachedView<ImageView>(R.id.clean_button)) {
            visibility = View.GONE
        }
    }

    private fun setInputType(type: String) {
        val input: EditText = getCachedView(R.id.editText)
        input.setRawInputType(
            when (type) {
                "date" -> InputType.TYPE_CLASS_DATETIME
                "datetime" -> InputType.TYPE_CLASS_DATETIME
                "doc" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                "phone" -> InputType.TYPE_CLASS_PHONE
                "numberDecimal" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                "number" -> InputType.TYPE_CLASS_NUMBER
                else -> InputType.TYPE_CLASS_TEXT
            }
        )
    }

    private fun setMaxLength(maxLength: Int) {
        val input: EditText = getCachedView(R.id.editText)
        // Replaces any filters already on the field.
        input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    fun setHint(hint: String) {
        val input: EditText = getCachedView(R.id.editText)
        input.hint = hint
    }

    /**
     * Marks the field with the error background and shows the message; clearError restores the
     * normal background and hides it.
     */
    fun setError(message: String) {
        with(getCachedView<EditText>(R.id.editText)) {
            setBackgroundResource(R.drawable.background_textfield_validated_error)
        }
        getCachedView<TextView>(R.id.error_message).apply {
            text = message
            visibility = View.VISIBLE
        }
    }

    fun clearError() {
        with(getCachedView<EditText>(R.id.editText)) {
            setBackgroundResource(R.drawable.background_textfield_validated)
        }
        getCachedView<TextView>(R.id.error_message).visibility = View.GONE
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        val input = getCachedView<EditText>(R.id.editText)
        input.isEnabled = enabled
        if (!enabled) {
            // These hint colours are fixed resources, not theme attributes, so they do not follow
            // the theme. Disabling hides the error message but keeps the error background.
            input.setHintTextColor(resources.getColor(R.color.disabled_component_color))
            getCachedView<TextView>(R.id.error_message).visibility = View.GONE
        } else {
            input.setHintTextColor(resources.getColor(R.color.textfield_hint_enabled))
        }
    }

    // Lazily created, since views are looked up from init before property initializers run
    private var viewCache: HashMap<Int, View?>? = null

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getCachedView(viewId: Int): T {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[viewId]
        // A failed lookup is not stored as found, so it is looked up again on the next call.
        if (view == null) {
            view = findViewById<View>(viewId)
            cache[viewId] = view
        }
        return view as T
    }
}
