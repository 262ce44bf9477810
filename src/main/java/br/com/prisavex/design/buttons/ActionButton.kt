/*
 * A ConstraintLayout button inflates its own layout, reads text, icon and background tint from XML
 * attributes, and swaps the background and the text and icon colors when its enabled state
 * changes. Each child lookup goes through getCachedView, which keeps findViewById results in
 * viewCache. setIconResource and setIconURL follow one layout rule: showing the icon gives the
 * title a 20dp left margin, and hiding it clears all of the title's margins.
 */
package br.com.prisavex.design.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.TintableBackgroundView
import androidx.core.view.ViewCompat
import br.com.prisavex.design.R
import com.bumptech.glide.Glide

class ActionButton : ConstraintLayout {

    /**
     * Maps a view id to the child found for it. Only successful lookups are stored, so an id that
     * is not found is searched again on every call.
     */
    var viewCache = mutableMapOf<Int, View>()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributes: AttributeSet?) : this(context, attributes, 0)

    /**
     * The shorter constructors delegate here. Inflating with attachToRoot true adds the layout's
     * root as child 0, which getChildAt(0) relies on below and in setEnabled.
     */
    constructor(context: Context, attributes: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attributes, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.button_actionbutton, this, true)
        // Attribute reading, clipping, elevation and padding run only when attributes is non-null,
        // so a button built with just a Context gets none of them.
        attributes?.let {
            val styledAttrs: TypedArray = context.obtainStyledAttributes(attributes, R.styleable.ActionButton, 0, 0)
            val text: String? = styledAttrs.getString(R.styleable.ActionButton_text)
            val iconResId: Int = styledAttrs.getResourceId(R.styleable.ActionButton_icon, 0)
            // Despite its name, this holds a resolved color value, not a resource id. 0 is the
            // default for a missing attribute, so any color whose int value is 0 also skips the
            // tint.
            val backgroundResId = styledAttrs.getColor(R.styleable.ActionButton_backgroundColor, 0)
            setText(text ?: "")
            // When the icon attribute is absent, 0 is passed, which hides the icon and zeroes the
            // title margins.
            setIconResource(iconResId)

            if (backgroundResId != 0) {
                (getCachedView(R.id.buttonContainer) as TintableBackgroundView)
                        .run {
                            supportBackgroundTintList = ColorStateList.valueOf(backgroundResId)
                        }
            }

            // With clipping off, children, including their elevation shadows, may draw past their
            // own bounds into the padding.
            clipToPadding = false
            clipChildren = false

            val elevation: Float = AttrUtils.convertDpToPixel(3, context)
            ViewCompat.setElevation(this, elevation)
            getChildAt(0).let {
                val elevationChild: Float = AttrUtils.convertDpToPixel(3, context)
                ViewCompat.setElevation(it, elevationChild)
            }

            // These values are raw pixels, unlike the dp-converted elevation and margins.
            setPadding(20, 20, 20, 20)

            // Recycled after the last read; styledAttrs must not be used after this.
            styledAttrs.recycle()
        }
    }

    /**
     * The enabled branch always resets the title and icon to white, whatever color they had
     * before.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        if (!enabled) {
            getChildAt(0).setBackgroundResource(R.drawable.background_button_actionbutton_disabled)

            val disabledColor = ContextCompat.getColor(context, R.color.disabled_component_color)

            (getCachedView(R.id.title) as TextView).setTextColor(disabledColor)
            (getCachedView(R.id.icon) as AppCompatImageView).setColorFilter(disabledColor)
        } else {
            getChildAt(0).setBackgroundResource(R.drawable.background_button_actionbutton)

            val normalColor = ContextCompat.getColor(context, R.color.white)

            (getCachedView(R.id.title) as TextView).setTextColor(normalColor)
            (getCachedView(R.id.icon) as AppCompatImageView).setColorFilter(normalColor)
        }
    }

    /**
     * Updates the text
     * @param text new text to be displayed
     */
    fun setText(text: String) {
        with(getCachedView(R.id.title) as TextView) {
            this.text = text
        }
    }

    /**
     * Sets the icon
     * @param resId new icon to be displayed
     */
    fun setIconResource(@DrawableRes resId: Int?) {
        (getCachedView(R.id.title) as TextView).apply {
            // Reassigning layoutParams makes the title apply the changed margins. The cast assumes
            // its parent supplies MarginLayoutParams.
            layoutParams = layoutParams.apply { this as ViewGroup.MarginLayoutParams
                if (resId != null && resId > 0) {
                    (getCachedView(R.id.icon) as AppCompatImageView).apply {
                        setImageResource(resId)
                    }
                    (getCachedView(R.id.icon) as AppCompatImageView).apply {
                        visibility = View.VISIBLE
                    }
                    val marginLeft = Math.round(AttrUtils.convertDpToPixel(20, context))
                    setMargins(marginLeft, topMargin, rightMargin, bottomMargin)
                } else {
                    (getCachedView(R.id.icon) as AppCompatImageView).visibility = View.GONE
                    // Null, 0 or negative ids end here, and all four margins are cleared, not only
                    // the left one.
                    setMargins(0, 0, 0, 0)
                }
            }
        }
    }

    fun setIconURL(iconURL: String) {
        (getCachedView(R.id.title) as TextView).apply {
            layoutParams = layoutParams.apply {
                this as ViewGroup.MarginLayoutParams
                // An empty URL hides the icon just as a missing resource id does. Otherwise Glide
                // loads the image into the icon asynchronously.
                if (iconURL.isNotEmpty()) {
                    Glide.with(context)
                            .load(iconURL)
                            .into(getCachedView(R.id.icon) as ImageView)
                    (getCachedView(R.id.icon) as AppCompatImageView).visibility = View.VISIBLE
                    val marginLeft = Math.round(AttrUtils.convertDpToPixel(20, context))
                    setMargins(marginLeft, topMargin, rightMargin, bottomMargin)
                } else {
                    (getCachedView(R.id.icon) as AppCompatImageView).visibility = View.GONE
                    setMargins(0, 0, 0, 0)
                }
            }
        }
    }

    /**
     * Looks up a child view by id, caching the ones that are found.
     */
    fun getCachedView(id: Int): View? {
        // The first call for an id runs findViewById and stores the result, and later calls return
        // the stored view.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view == null) {
                return null
            }
            viewCache[id] = view
        }
        return view
    }
}
