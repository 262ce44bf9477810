/*
 * Builds a row button from a ConstraintLayout that inflates a title and an optional icon and fills
 * them from XML attributes when built. The icon can come from a drawable id or a URL loaded with
 * Glide, each setter deciding whether it is visible, and clicks are handled by the inflated
 * container.
 */
package br.com.prisavex.design.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.prisavex.design.R
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.button_icon_text_md_right_expand_more.view.*

class ButtonIconTextMdRightExpandMore @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.button_icon_text_md_right_expand_more, this, true)
        // A missing buttonTitle gives an empty title, and a missing buttonIcon gives id 0, which
        // hides the icon.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ButtonIconTextMdRightExpandMore, 0, 0).apply {
            val title = getString(R.styleable.ButtonIconTextMdRightExpandMore_buttonTitle)
            val iconButton = getResourceId(R.styleable.ButtonIconTextMdRightExpandMore_buttonIcon,0)

            setTitle(title ?: "")
            setIconResource(iconButton)
        }
        array.recycle()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        container.setOnClickListener(l)
    }

    fun setTitle(text: String){
        tvTitle.text = text
    }

    fun setIconResource(drawableResId: Int?){
        // Null, 0 or a negative id set the icon to GONE; a positive id makes it visible and loads
        // that drawable.
        if (drawableResId != null && drawableResId > 0) {
            ivIcon.visibility = View.VISIBLE
            ivIcon.setImageResource(drawableResId)
        } else {
            ivIcon.visibility = View.GONE
        }
    }

    fun setIconURL(iconURL: String){
        // An empty URL hides the icon; any other string is handed to Glide, which fills the image
        // later while the view is already shown.
        if (iconURL.isNullOrEmpty().not()) {
            Glide.with(context).load(iconURL).into(ivIcon)
            ivIcon.visibility = View.VISIBLE
        } else {
            ivIcon.visibility = View.GONE
        }
    }

}
