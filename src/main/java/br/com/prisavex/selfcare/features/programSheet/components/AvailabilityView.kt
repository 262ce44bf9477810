/*
 * Builds a bordered, padded card that lists availability messages, each optionally preceded by a
 * row of remote icons. The init block inflates the layout and sets the padding, margins, vertical
 * orientation and translucent stroked background once. bind then appends one icon row and one
 * message per call, so calling it for several items stacks them in call order. Each icon comes
 * from loadIcon, which has Glide fetch it and tints it before showing it.
 */
package br.com.prisavex.selfcare.features.programSheet.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import br.com.prisavex.design.extensions.resolveAttributeData
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.programSheet.model.EligibilityComponent
import br.com.prisavex.selfcare.util.UiUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class AvailabilityView(context: Context) : LinearLayoutCompat(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.availability_component, this, true)

        // The same value serves as padding on all four sides and as the left and right margins;
        // only the bottom margin differs.
        val paddingAndMarginHorizontal = resources.getDimensionPixelSize(R.dimen.space_m)
        setPadding(
            paddingAndMarginHorizontal,
            paddingAndMarginHorizontal,
            paddingAndMarginHorizontal,
            paddingAndMarginHorizontal
        )

        val params = LinearLayoutCompat.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        params.setMargins(
            paddingAndMarginHorizontal,
            0,
            paddingAndMarginHorizontal,
            resources.getDimensionPixelSize(R.dimen.space_thirty_two)
        )

        layoutParams = params
        orientation = LinearLayout.VERTICAL

        val shape = ContextCompat.getDrawable(context, R.drawable.background_availability_component) as GradientDrawable
        shape.setStroke(UiUtils.dpToPx(1f, context).toInt(), context.resolveAttributeData(R.attr.bgBorder))
        // With alpha measured out of 255, 38 draws the bordered background at about 15% opacity.
        shape.alpha = 38

        background = shape
    }

    /**
     * Views are only added and never removed, so binding this view again repeats earlier messages
     * and icons.
     */
    fun bind(itemAvailabilityComponent: EligibilityComponent.EligibilityItem, onClick: () -> Unit) {
        // Shared by the icon row and the message view, giving each a right margin of space_m.
        val params = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, 0, resources.getDimensionPixelOffset(R.dimen.space_m), 0)
        }

        // A null or empty icon list adds no row, leaving content_icons unchanged for this item.
        itemAvailabilityComponent.icons?.let { icons ->
            if (icons.isNotEmpty()) {
                val linearLayout = LinearLayout(context)
                linearLayout.layoutParams = params
                linearLayout.orientation = HORIZONTAL
                for (iconUrl in icons) {
                    linearLayout.addView(loadIcon(iconUrl))
                }

                findViewById<LinearLayout>(R.id.content_icons).addView(linearLayout)
            }
        }

        TextView(context)
            .apply {
                layoutParams = params
                text = itemAvailabilityComponent.message
                setLineSpacing(resources.getDimensionPixelSize(R.dimen.line_extra_space_6).toFloat(), 1f)
                // The let block returns the Unit from setOnClickListener, which is non-null, so
                // the run branch is taken only when action is null. With an action, the text gets
                // link styling and taps call onClick.
                itemAvailabilityComponent.action?.let {
                    TextViewCompat.setTextAppearance(this, R.style.CaptionLink)
                    setOnClickListener { onClick() }
                } ?: kotlin.run {
                    TextViewCompat.setTextAppearance(this, R.style.Caption)
                    setTextColor(context.resolveAttributeData(R.attr.textSecondary))
                }
            }
            .also {
                findViewById<LinearLayout>(R.id.content_messages).addView(it)
            }

    }

    private fun loadIcon(url: String): ImageView {
        val itemIcon = ImageView(context)

        // The image is requested at exactly this many pixels on each side, while the view itself
        // stays wrap_content.
        val size = resources.getDimensionPixelSize(R.dimen.space_twenty)
        val newParams = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, 0, resources.getDimensionPixelOffset(R.dimen.space_s), 0)
        }
        itemIcon.layoutParams = newParams

        // The icon is tinted and set here instead of through a target
        Glide.with(context)
            .load(url)
            .apply(RequestOptions().override(size, size))
            .listener(object : RequestListener<Drawable> {

                // Returning false leaves the failure to Glide's normal handling.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    resource?.let {
                        // The icon gets the same textSecondary color as a plain, non-link message.
                        DrawableCompat.setTint(it, context.resolveAttributeData(R.attr.textSecondary))
                        itemIcon.setImageDrawable(it)
                    }
                    return true
                }
            }).into(itemIcon)

        return itemIcon
    }

}
