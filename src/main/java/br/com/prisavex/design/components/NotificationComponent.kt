package br.com.prisavex.design.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A notice box with one line of description text (the receipt list's notice).
 */
class NotificationComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val descriptionView = TextView(context)

    init {
        orientation = VERTICAL
        addView(descriptionView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setDescription(description: String) {
        descriptionView.text = description
    }
}
