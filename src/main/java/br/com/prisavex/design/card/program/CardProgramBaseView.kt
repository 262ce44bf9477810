package br.com.prisavex.design.card.program

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.prisavex.design.R

/**
 * The program part of a channel card; a program the user may not watch is dimmed and covered by
 * an image (a lock, for example).
 */
open class CardProgramBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.card_program_base, this, true)
    }

    fun setProgramEnabled() {
        isEnabled = true
        alpha = 1f
        findViewById<ImageView>(R.id.ivProgramFilter)!!.visibility = View.GONE
    }

    fun setProgramDisabled() {
        isEnabled = false
        alpha = DISABLED_ALPHA
    }

    fun setProgramImageFilter(@DrawableRes drawable: Int) {
        findViewById<ImageView>(R.id.ivProgramFilter)!!.apply {
            setImageResource(drawable)
            visibility = View.VISIBLE
        }
    }

    private companion object {
        const val DISABLED_ALPHA = 0.5f
    }
}
