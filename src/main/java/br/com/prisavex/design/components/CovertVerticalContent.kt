/*
 * Card that shows a cover image loaded from a URL and an optional progress bar. Construction
 * inflates the layout, reads the showProgress attribute, fills in the corner radius and elevation,
 * and tints the progress bar with the brand color. After that, setImageUrl and setProgress only
 * change the image and the bar value.
 */
package br.com.prisavex.design.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import br.com.prisavex.design.R2
import br.com.prisavex.design.extensions.loadUrl
import kotlinx.android.synthetic.main.cover_vertical.view.*

class CovertVerticalContent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    companion object {}

    init {
        LayoutInflater.from(context).inflate(R2.layout.cover_vertical, this, true)

        // Must run after inflate because it touches progress_bar. With no attributes the bar keeps
        // the visibility set in the layout.
        setupAttributes(attrs)
        applyCardStyle()
        tintProgressBar()
    }

    fun setImageUrl(url: String) {
        cover_image_view.loadUrl(url)
    }

    fun setProgress(progress_percent: Int) {
        // Accepts 0 to 100 inclusive. A value such as -1 or 101 throws IllegalArgumentException
        // and leaves the bar unchanged.
        if (progress_percent < 0 || progress_percent > 100)
            throw IllegalArgumentException("progress percent incorrect")

        progress_bar.progress = progress_percent
    }

    private fun applyCardStyle() {
        // Set border radius size
        context?.let {
            // A radius already set from XML or a style is kept; only the default of 0 is replaced
            // by the dimension.
            if(radius == 0f) {
                radius = context.resources.getDimensionPixelOffset(R2.dimen.border_radius_4).toFloat()
            }

            // Define default elevation
            applyCardElevation()
        }
    }

    private fun applyCardElevation() {
        val cardElevation = context.resources.getDimensionPixelSize(R2.dimen.border_width_1)
        maxCardElevation = cardElevation.toFloat()
        this.cardElevation = cardElevation.toFloat()
        // Compat padding makes the card reserve inner space for its shadow, and
        // preventCornerOverlap pads content away from the rounded corners.
        useCompatPadding = true
        preventCornerOverlap = true
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        attrs?.let { attributeSet ->
            val attr =
                    context.obtainStyledAttributes(attributeSet, R2.styleable.CovertVerticalContent, 0, 0)
            val showProgress = attr.getBoolean(R2.styleable.CovertVerticalContent_showProgress, false)

            progress_bar.visibility = if (!showProgress) View.GONE else View.VISIBLE

            attr.recycle()
        }
    }

    private fun tintProgressBar() {
        // From API 21 only the track behind the progress is tinted. Older versions tint the whole
        // progress drawable instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            progress_bar.progressBackgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R2.color.color_brand))
        } else {

            // mutate keeps the color filter from spreading to other drawables that share the same
            // constant state.
            val drawable = progress_bar.progressDrawable.mutate()
            drawable.setColorFilter(
                    ContextCompat.getColor(context, R2.color.color_brand),
                    PorterDuff.Mode.SRC_IN
            )

            progress_bar.progressDrawable = drawable
        }
    }
}
