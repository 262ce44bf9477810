/*
 * Drives a collapsing program-sheet header from AppBarLayout offsets. Each callback shrinks a
 * CurveLayout and fades the title and subtitle in proportion to how far the bar has collapsed. A
 * two-state switch swaps the overlay, close icon, cast icon tint, bar background and action groups
 * only when the bar reaches or leaves full collapse. The optional views come in through setters
 * and should be set before scrolling, since a missed swap is not replayed.
 */
package br.com.prisavex.selfcare.features.programSheet.appbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.mediarouter.app.MediaRouteButton
import br.com.prisavex.design.extensions.resolveAttributeData
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.programSheet.components.CurveLayout
import br.com.prisavex.selfcare.util.UiUtils
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class CollapsingHeaderListener(
        private val context: Context,
        private val overlay: View?,
        private val curveLayout: CurveLayout
) : AppBarLayout.OnOffsetChangedListener {

    /**
     * Captured once, so the curve must already have a pixel height; every later size scales this
     * value, not the current one.
     */
    private val initialHeight = curveLayout.layoutParams.height
    /**
     * IDLE matches neither branch, so the first callback always applies a full set of visuals.
     */
    private var state: ScrollState = ScrollState.IDLE
    private var closeIcon: ImageView? = null
    private var titleView: View? = null
    private var subtitleView: View? = null
    private var expandedActions: View? = null
    private var collapsedActions: View? = null
    private var castButton: MediaRouteButton? = null

    fun setTitleView(view: View?) {
        titleView = view
    }

    fun setSubtitleView(view: View?) {
        subtitleView = view
    }

    fun setCloseIcon(imageView: ImageView?) {
        closeIcon = imageView
    }

    fun setExpandedActions(view: View?) {
        expandedActions = view
    }

    fun setCollapsedActions(view: View?) {
        collapsedActions = view
    }

    fun setCastButton(button: MediaRouteButton?) {
        castButton = button
    }

    override fun onOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
        layout?.let {
            // Fraction collapsed, from 0 when expanded to 1 when collapsed; an offset of -100 with
            // a range of 400 gives 0.25.
            val ratio = abs(verticalOffset).toFloat() / layout.totalScrollRange
            // Shrink the curve proportionally to how far the bar has collapsed
            val layoutParams = curveLayout.layoutParams
            // Continuing the example: an initial height of 200 gives 200 - 50 = 150, and a ratio
            // of 1 gives 0.
            layoutParams.height = (initialHeight - initialHeight * ratio).toInt()
            curveLayout.layoutParams = layoutParams

            // Fades opposite to the ratio, so a ratio of 0.25 leaves alpha at 0.75.
            titleView?.alpha = 1f - ratio
            subtitleView?.alpha = 1f - ratio

            if (abs(verticalOffset) >= layout.totalScrollRange) {
                // Runs the swap once per crossing instead of restarting fades and reloading
                // drawables on every frame.
                if (state != ScrollState.COLLAPSED) {
                    overlay?.visibility = View.VISIBLE
                    closeIcon?.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.ic_circular_close_light)
                    )
                    applyCastTint(false)
                    layout.setBackgroundColor(context.resolveAttributeData(R.attr.bgBar))
                    collapsedActions?.let { UiUtils.fadeOutAnimated(it, 300) }
                    expandedActions?.let { UiUtils.fadeInAnimated(it, 300) }
                }
                state = ScrollState.COLLAPSED
            } else {
                // Any offset short of the full range counts as expanded.
                if (state != ScrollState.EXPANDED) {
                    overlay?.visibility = View.GONE
                    closeIcon?.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.ic_circular_close_dark)
                    )
                    applyCastTint(true)
                    layout.setBackgroundColor(context.resolveAttributeData(R.attr.bgCanvas))
                    expandedActions?.let { UiUtils.fadeOutAnimated(it, 100) }
                    collapsedActions?.let { UiUtils.fadeInAnimated(it, 300) }
                }
                state = ScrollState.EXPANDED
            }
        }
    }

    /**
     * Loads a fresh indicator drawable from the MediaRouter theme on each call and tints it
     * bgCanvas when expanded and textSecondary when collapsed.
     */
    private fun applyCastTint(useCanvasTint: Boolean) {
        val themedContext = ContextThemeWrapper(context, R.style.Theme_MediaRouter)

        val typedArray = themedContext.obtainStyledAttributes(
                null,
                androidx.mediarouter.R.styleable.MediaRouteButton,
                R.attr.mediaRouteButtonStyle,
                0
        )

        // Index 2 of the MediaRouteButton styleable holds the remote indicator drawable
        var drawable: Drawable? = typedArray.getDrawable(2)
        // The array must not be read after recycling; the drawable already obtained stays usable.
        typedArray.recycle()

        drawable?.let {
            if (useCanvasTint) {
                DrawableCompat.setTint(
                        it,
                        context.resolveAttributeData(R.attr.bgCanvas)
                )
            } else {
                DrawableCompat.setTint(
                        it,
                        context.resolveAttributeData(R.attr.textSecondary)
                )
            }
        }

        // Set even when null; with no cast button, this call does nothing.
        castButton?.setRemoteIndicatorDrawable(drawable)
    }

    enum class ScrollState {
        EXPANDED, COLLAPSED, IDLE
    }
}
