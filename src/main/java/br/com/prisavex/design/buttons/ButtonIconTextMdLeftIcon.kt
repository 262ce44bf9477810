/*
 * Builds a button from a ConstraintLayout that inflates its own layout holding a text label and an
 * optional icon, filled from XML attributes when it is constructed. The icon comes from either a
 * drawable id or a URL loaded by Glide, and each setter also shows or hides it.
 */
package br.com.prisavex.design.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.prisavex.design.R
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.button_icon_text_md_left_icon.view.*

class ButtonIconTextMdLeftIcon @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.button_icon_text_md_left_icon, this, true)
        // A missing text attribute becomes an empty string, and a missing iconButton gives id 0,
        // which setIconResource treats as no icon.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ButtonIconTextMdLeftIcon, 0, 0).apply {
            val text = getString(R.styleable.ButtonIconTextMdLeftIcon_textDescription)
            val iconButton = getResourceId(R.styleable.ButtonIconTextMdLeftIcon_iconButton,0)

            setText(text ?: "")
            setIconResource(iconButton)
        }
        array.recycle()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The listener is registered on the inflated container view instead of on this outer
        // layout.
        container.setOnClickListener(l)
    }

    fun setText(text: String){
        textView.text = text
    }
    
    fun setIconResource(drawableResId: Int?){
        // Only a positive id counts as an image; null, 0 or a negative id set the icon to GONE, so
        // it takes no layout space.
        if (drawableResId != null && drawableResId > 0) {
            ivIcon.setImageResource(drawableResId)
            ivIcon.visibility = View.VISIBLE
        } else {
            ivIcon.visibility = View.GONE
        }
    }

    fun setIconURL(iconURL: String){
        // An empty URL hides the icon; otherwise Glide loads the image asynchronously while the
        // view is made visible at once.
        if (iconURL.isNullOrEmpty().not()) {
            Glide.with(context).load(iconURL).into(ivIcon)
            ivIcon.visibility = View.VISIBLE
        } else {
            ivIcon.visibility = View.GONE
        }
    }

}
