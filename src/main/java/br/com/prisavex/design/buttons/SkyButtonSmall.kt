package br.com.prisavex.design.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import br.com.prisavex.design.R

/**
 * [SkyButtonSmall] is a sub-class of [SkyButton] which shows a button
 * on small size.
 */
class SkyButtonSmall
@JvmOverloads
constructor(context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0) :
    SkyButton(context, attrs, defStyleAttr) {

    companion object {}

    init {
        // Both dimensions are set to wrap_content so the small button sizes to its content rather
        // than to the parent's layout params.
        findViewById<LinearLayout>(R.id.buttonContainer).setLayoutParams(LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT))

        applyPadding(context)
    }

    /**
     * Set displays padding for current view.
     *
     * @param context A [Context]
     */
    private fun applyPadding(context: Context) {
        findViewById<LinearLayout>(R.id.buttonContainer).setPadding(
                context.resources.getDimensionPixelSize(R.dimen.space_m),
                context.resources.getDimensionPixelSize(R.dimen.space_sub_s),
                context.resources.getDimensionPixelSize(R.dimen.space_m),
                context.resources.getDimensionPixelSize(R.dimen.space_sub_s))
        // Padding moves onto the inner container. The outer view's own padding is cleared so the
        // two don't add up.
        setPadding(0, 0, 0, 0)
    }

    /**
     * Get state styles state from enum style.
     *
     * @return Value [Int] from [R.drawable] styled by its enum style.
     */
    override fun getBackgroundStateByType(): Int {

        var state: Int

        when (style) {
            ButtonStyle.PRIMARY -> {
                state = R.drawable.sky_button_background_primary_small
            }
            ButtonStyle.SECONDARY -> {
                state = R.drawable.sky_button_background_secondary_small
            }
            // LINK has no small variant and uses the same drawable as any other link button.
            ButtonStyle.LINK -> {
                state = R.drawable.sky_button_background_link
            }
            else -> {
                // Any other style falls back to the primary small background.
                state = R.drawable.sky_button_background_primary_small
            }
        }

        return state
    }
}
