/*
 * Builds a ConstraintLayout button with a single title whose text comes from XML and whose colour
 * follows the enabled state.
 */
package br.com.prisavex.design.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import br.com.prisavex.design.R
import kotlinx.android.synthetic.main.button_secondarybutton.view.*

class SecondaryButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.button_secondarybutton, this, true)

        // Without attributes, as when built in code, setText is not called and the title keeps
        // what the inflated layout gives it.
        attrs?.let {
            val arr = context.obtainStyledAttributes(attrs, R.styleable.SecondaryButton, 0, 0)
            val text: String? = arr.getString(R.styleable.SecondaryButton_text)
            setText(text ?: "")
            arr.recycle()
        }
    }

    // The flag is copied to the inner container so it changes state too; the title turns
    // disabled_grey when disabled and color_brand when enabled.
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        buttonContainer.isEnabled = enabled

        if (!enabled) {
            val color = ContextCompat.getColor(context, R.color.disabled_grey)
            title.setTextColor(color)
        } else {
            val color = ContextCompat.getColor(context, R.color.color_brand)
            title.setTextColor(color)
        }
    }

    fun setText(text: String) {
        title.text = text
    }

}
