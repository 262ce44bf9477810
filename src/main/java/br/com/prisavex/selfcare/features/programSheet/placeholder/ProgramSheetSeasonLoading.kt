/*
 * Shows a pulsing skeleton for a season entry of a program sheet, using the same flow as the main
 * sheet placeholder. With XML attributes, it inflates the season layout, takes its placeholder
 * container and fades seven child image views: a thumb, a title, two subtitle lines and three
 * description lines. Fades start in init and on every attach. stopAnimations clears them on
 * detach, so an entry scrolled out and back in restarts its animation.
 */
package br.com.prisavex.selfcare.features.programSheet.placeholder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.util.UiUtils
import kotlinx.android.synthetic.main.program_sheet_season_container.view.*

class ProgramSheetSeasonLoading @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    // Stays null when attrs is null; startAnimations dereferences it with !!.
    private var placeholderViews: List<View>? = null

    init {
        if (attrs != null) {
            LayoutInflater.from(context).inflate(R.layout.program_sheet_season_container, this, true)
            placeholderViews = createPlaceholders()
            startAnimations()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimations()
    }

    override fun onDetachedFromWindow() {
        stopAnimations()
        super.onDetachedFromWindow()
    }

    private fun startAnimations() {
        placeholderViews!!.forEach { view ->
            SeasonPlaceholderGroup(view).views.forEach {
                UiUtils.startSemiFade(context, it, 0)
            }
        }
    }

    fun stopAnimations() {
        // Looks the container up again rather than using placeholderViews, then clears the
        // animation on each of the seven views.
        createPlaceholders().forEach { view ->
            SeasonPlaceholderGroup(view).views.forEach {
                it.clearAnimation()
            }
        }
    }

    private fun createPlaceholders(): List<View> {
        val placeholderViews = mutableListOf<View>()
        placeholderViews.add(placeholder)
        return placeholderViews
    }

    inner class SeasonPlaceholderGroup(container: View) {
        /**
         * Replaced by a new list on each plus in init; only this class can reassign it.
         */
        var views: List<View> = mutableListOf()
            private set

        init {
            views = views.plus(container.iv_thumb_placeholder)
            views = views.plus(container.iv_title_placeholder)
            views = views.plus(container.iv_subtitle_placeholder)
            views = views.plus(container.iv_subtitle_placeholder_2)
            views = views.plus(container.iv_description_placeholder)
            views = views.plus(container.iv_description_placeholder_2)
            views = views.plus(container.iv_description_placeholder_3)
        }
    }

}
