/*
 * Builds a themed button from a LinearLayout whose look is chosen by a ButtonStyle: the style
 * picks the background drawable and the colour state list used for the text and icons. The
 * constructor reads the XML attributes in a fixed order, style first, then the end and start
 * icons, the text and last the enabled flag, because icon tints, text visibility and the
 * background all read the current style. The background is applied in setEnabled, which switches
 * between the style's state lists and theme-resolved disabled colours. Subclasses can change the
 * background mapping.
 */
package br.com.prisavex.design.buttons

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import br.com.prisavex.design.R
import br.com.prisavex.design.extensions.resolveAttributeData
import kotlinx.android.synthetic.main.button_design_system.view.*

open class SkyButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {

    // Defaults to PRIMARY; colours and background are read from it only while the setters run, so
    // changing it later does not restyle what is already applied.
    protected var style = ButtonStyle.PRIMARY

    init {
        LayoutInflater.from(context).inflate(R.layout.button_design_system, this, true)

        val arr = context.obtainStyledAttributes(attrs, R.styleable.SkyButton, 0, 0)
        // The integer attribute is used as an enum ordinal, so its values follow the declaration
        // order PRIMARY, SECONDARY, LINK, CIRCLE; the default 0 gives PRIMARY.
        setButtonStyle(ButtonStyle.values()[arr.getInt(R.styleable.SkyButton_type, 0)])
        setDrawableEnd(arr.getResourceId(R.styleable.SkyButton_drawableEnd, 0))
        setDrawableStart(arr.getResourceId(R.styleable.SkyButton_drawableStart, 0))
        setText(arr.getString(R.styleable.SkyButton_text))
        // Runs last so the background and tints match the style read above; it is also the only
        // constructor step that sets the background.
        setEnabled(arr.getBoolean(R.styleable.SkyButton_enabled, true))

        arr.recycle()

        // With clipping off, the children and their elevation shadows may draw beyond the padding
        // and bounds.
        clipToPadding = false
        clipChildren = false

        val elevation = resources.getDimensionPixelSize(R.dimen.border_width_1)
        val padding = resources.getDimensionPixelSize(R.dimen.space_sub_s)

        // CIRCLE keeps whatever padding the attributes give; every other style gets space_sub_s on
        // all four sides.
        if (style != ButtonStyle.CIRCLE) {
            setPadding(padding, padding, padding, padding)
        }

        ViewCompat.setElevation(this, elevation.toFloat())

        ViewCompat.setElevation(getChildAt(0), elevation.toFloat())
    }

    // Open so subclasses can map styles to other backgrounds; the when covers every ButtonStyle,
    // so adding a constant requires a new branch here.
    protected open fun getBackgroundStateByType(): Int {
        return when(style) {
            ButtonStyle.PRIMARY -> R.drawable.sky_button_background_primary
            ButtonStyle.SECONDARY -> R.drawable.sky_button_background_secondary
            ButtonStyle.LINK -> R.drawable.sky_button_background_link
            ButtonStyle.CIRCLE -> R.drawable.sky_button_background_circle
        }
    }

    private fun getTextColorStateByType(): Int {
        return when(style) {
            ButtonStyle.PRIMARY -> R.color.sky_button_text_colors_primary
            ButtonStyle.SECONDARY -> R.color.sky_button_text_colors_secondary
            ButtonStyle.LINK -> R.color.sky_button_text_colors_link
            // CIRCLE reuses the primary colours, which also tint its icons.
            ButtonStyle.CIRCLE -> R.color.sky_button_text_colors_primary
        }
    }

    // Tints with one flat colour from the theme's textDisable attribute; an ImageView without a
    // drawable is left untouched.
    private fun setTintDisable(view: ImageView) {
        view.drawable?.let {
            DrawableCompat.setTint(it, context.resolveAttributeData(R.attr.textDisable))
        }
    }

    // Puts back the style's state list as the tint, so the icon again follows view states like the
    // text does.
    private fun setTintListStates(view: ImageView) {
        view.drawable?.let {
            val colorState = ContextCompat.getColorStateList(context, getTextColorStateByType())
            DrawableCompat.setTintList(it, colorState)
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        buttonContainer.setOnClickListener(l)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        buttonContainer.isEnabled = enabled

        val backgroundDrawable = ContextCompat.getDrawable(context, getBackgroundStateByType())
        backgroundDrawable?.let {
            if (!enabled) {
                // mutate gives this drawable its own state, so the colour filter does not change
                // other users of the same resource; SRC_IN paints the theme's bgDisable colour
                // over the shape.
                val disableDrawable = backgroundDrawable.mutate()
                disableDrawable.setColorFilter(context.resolveAttributeData(R.attr.bgDisable), PorterDuff.Mode.SRC_IN)

                buttonContainer.background = backgroundDrawable

                buttonTextView.setTextColor(context.resolveAttributeData(R.attr.textDisable))

                setTintDisable(imageViewEnd)
                setTintDisable(imageViewStart)
            } else {
                // The text and both icons take the style's state list, and a freshly loaded,
                // unfiltered background replaces any disabled one.
                buttonTextView.setTextColor(ContextCompat.getColorStateList(context, getTextColorStateByType()))

                setTintListStates(imageViewStart)
                setTintListStates(imageViewEnd)

                buttonContainer.background = backgroundDrawable
            }
        }
    }

    fun setButtonStyle(buttonStyle: ButtonStyle) {
        this.style = buttonStyle
    }

    // Id 0 is ignored and leaves the current icon and its visibility as they were; the tint is
    // taken from the style at call time, so setButtonStyle must come first.
    fun setDrawableStart(@DrawableRes drawableRes: Int) {
        if (drawableRes != 0) {
            val drawable: Drawable? = ContextCompat.getDrawable(context, drawableRes)
            drawable?.let {
                val colorState = ContextCompat.getColorStateList(context, getTextColorStateByType())
                DrawableCompat.setTintList(it, colorState)
                imageViewStart.setImageDrawable(drawable)
                imageViewStart.visibility = View.VISIBLE
            } ?: run {
                imageViewStart.visibility = View.GONE
            }
        }
    }

    fun setDrawableEnd(@DrawableRes drawableRes: Int) {
        if (drawableRes != 0) {
            val drawable: Drawable? = ContextCompat.getDrawable(context, drawableRes)
            drawable?.let {
                val colorState = ContextCompat.getColorStateList(context, getTextColorStateByType())
                DrawableCompat.setTintList(it, colorState)
                imageViewEnd.setImageDrawable(drawable)
                imageViewEnd.visibility = View.VISIBLE
            } ?: run {
                imageViewEnd.visibility = View.GONE
            }
        }
    }

    // For CIRCLE the label is hidden and the text is dropped; a null text is shown as empty.
    fun setText(text: String?){
        if (style != ButtonStyle.CIRCLE) {
            buttonTextView.text = text ?: ""
        } else {
            buttonTextView.visibility = View.GONE
        }
    }

    fun setText(@StringRes resId: Int){
        if (style != ButtonStyle.CIRCLE) {
            buttonTextView.text = context.getString(resId)
        } else {
            buttonTextView.visibility = View.GONE
        }
    }

    /** The text the button shows. */
    fun getButtonText(): String = buttonTextView.text.toString()

    // The type attribute's integers index this declaration order.
    enum class ButtonStyle {
        PRIMARY,
        SECONDARY,
        LINK,
        CIRCLE
    }

}
