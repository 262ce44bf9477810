/*
 * Shows a pulsing skeleton for a program sheet while it loads. When built with XML attributes, it
 * inflates the placeholder layout, takes its single placeholder container and passes each of that
 * container's ten image views to UiUtils.startSemiFade. Animations start in init and again on
 * every attach, and are cleared on detach, so the skeleton resumes whenever the view comes back to
 * a window. LoadingPlaceholderGroup maps a container to its child views for both starting and
 * stopping.
 */
package br.com.prisavex.selfcare.features.programSheet.placeholder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.util.UiUtils
import kotlinx.android.synthetic.main.view_program_sheet_placeholder.view.*

open class ProgramSheetLoadingComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    // Set only in init when attrs is non-null; startAnimations reads it with !!.
    private var placeholderViews: List<View>? = null

    init {
        // Inflation and the first start happen only for instances given attrs, as in XML
        // inflation. Attaching the layout to this view lets the synthetic ids below resolve
        // against it.
        if (attrs != null) {
            LayoutInflater.from(context).inflate(R.layout.view_program_sheet_placeholder, this, true)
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
            LoadingPlaceholderGroup(view).views.forEach {
                UiUtils.startSemiFade(context, it, 0)
            }
        }
    }

    fun stopAnimations() {
        // Rebuilds the container list instead of reading placeholderViews, so the same views are
        // found again from the inflated layout.
        createPlaceholders().forEach { view ->
            LoadingPlaceholderGroup(view).views.forEach {
                it.clearAnimation()
            }
        }
    }

    private fun createPlaceholders(): List<View> {
        val placeholderViews = mutableListOf<View>()
        placeholderViews.add(placeholder)
        return placeholderViews
    }

    protected inner class LoadingPlaceholderGroup(container: View) {
        /**
         * Each plus returns a new list, so views ends with the ten placeholders in the order
         * added.
         */
        var views: List<View> = mutableListOf()
            private set

        init {
            views = views.plus(container.iv_cover_placeholder)
            views = views.plus(container.iv_first_line_placeholder)
            views = views.plus(container.iv_second_line_placeholder)
            views = views.plus(container.iv_icon_highlight_placeholder)
            views = views.plus(container.iv_title_highlight_placeholder)
            views = views.plus(container.iv_icon_rating_placeholder)
            views = views.plus(container.iv_title_rating_placeholder)
            views = views.plus(container.iv_nav_line_placeholder)
            views = views.plus(container.iv_first_resume_line_placeholder)
            views = views.plus(container.iv_second_resume_line_placeholder)
        }
    }

}
