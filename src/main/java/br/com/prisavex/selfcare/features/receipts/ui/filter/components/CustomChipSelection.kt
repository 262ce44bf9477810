/*
 * Draws a text chip that starts with the unselected look and switches between the selected and
 * unselected looks on each toggle call. The flag lives only in this view, so the look depends on
 * how many toggles have run, not on any outside state.
 */
package br.com.prisavex.selfcare.features.receipts.ui.filter.components

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import br.com.prisavex.selfcare.R

class CustomChipSelection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Starts false to match the unselected background and text appearance applied in init.
     */
    private var selected: Boolean = false

    init {
        setBackgroundResource(R.drawable.background_quiz_tab_unselected)
        TextViewCompat.setTextAppearance(this, R.style.CustomChipSelectionNormalState)
        val padding = resources.getDimensionPixelSize(R.dimen.space_sixteen)
        setPadding(padding, 0, padding, 0)
        gravity = android.view.Gravity.CENTER
        setHeight(resources.getDimensionPixelSize(R.dimen.space_4))
    }

    /**
     * Flips the flag first, then applies the look for the new value, so two calls bring back the
     * starting look.
     */
    fun toggle() {
        selected = !selected
        if (selected) {
            applyStyle(R.drawable.background_quiz_tab_selected, R.color.white, Typeface.BOLD)
        } else {
            applyStyle(R.drawable.background_quiz_tab_unselected, R.color.dark_primary_medium_emphasis, Typeface.NORMAL)
        }
    }

    /**
     * The text colour and weight are set here directly, on top of the text appearance from init.
     */
    private fun applyStyle(@DrawableRes backgroundRes: Int, @ColorRes colorRes: Int, typefaceStyle: Int) {
        setBackgroundDrawable(ContextCompat.getDrawable(context, backgroundRes))
        setTextColor(ContextCompat.getColor(context, colorRes))
        setTypeface(null, typefaceStyle)
    }

}
