package br.com.prisavex.design.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.prisavex.design.R

/**
 * A help link that sends the user elsewhere (the chat, for example); its layout holds the
 * clickable redirectAction view.
 */
open class RedirectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    layoutRes: Int = R.layout.view_redirect
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(layoutRes, this, true)
    }

    /** The child view with this id, or null. */
    open fun isValidPerfMetric(id: Int): View? = findViewById(id)

    fun setOnClickRedirect(action: () -> Unit) {
        isValidPerfMetric(R.id.redirectAction)?.setOnClickListener { action() }
    }

    fun updateVisibility(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}
