/*
 * A circular image button that toggles a check icon on tap: the checked setter swaps the image,
 * and each click inverts checked and then notifies checkChangedListener.
 */
package br.com.prisavex.paymentmethods.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import br.com.prisavex.paymentmethods.R

class RoundedCheckView(context: Context, attrs: AttributeSet) :
    AppCompatImageView(context, attrs),
    View.OnClickListener {

    /**
     * Setting checked, from code or from the XML attribute in init, refreshes the image but never
     * calls the listener; only a tap does.
     */
    var checked = false
        set(value) {
            field = value
            updateCheckImage(field)
        }
    var checkChangedListener: OnCheckChangedListener? = null

    init {
        background = ContextCompat.getDrawable(context, R.drawable.bg_button_circle_gray)
        context.obtainStyledAttributes(attrs, R.styleable.RoundedCheckView).run {
            checked = getBoolean(R.styleable.RoundedCheckView_checked, false)
            recycle()
        }
        setOnClickListener(this)
    }

    private fun updateCheckImage(value: Boolean) {
        setImageResource(
            when (value) {
                // Unchecked shows the transparent color resource, so only the background drawable
                // stays visible.
                true -> R.drawable.ic_check_black
                else -> android.R.color.transparent
            }
        )
    }

    override fun onClick(v: View) {
        checked = !checked
        checkChangedListener?.onCheckChanged(checked)
    }

    interface OnCheckChangedListener {
        fun onCheckChanged(checked: Boolean)
    }
}
