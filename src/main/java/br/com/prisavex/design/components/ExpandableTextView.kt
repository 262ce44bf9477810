package br.com.prisavex.design.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text that shows at most trimLines lines while collapsed (0 = no limit). A tap on the collapsed
 * text goes to the read-more listener, which decides what "read more" opens.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface OnReadMoreClickListener {
        fun onReadMoreClick()
    }

    var isExpanded: Boolean = false
        set(value) {
            field = value
            applyLines()
        }

    var trimLines: Int = 0
        set(value) {
            field = value
            applyLines()
        }

    @set:JvmName("assignOnReadMoreClickListener")
    var onReadMoreClickListener: OnReadMoreClickListener? = null

    init {
        setOnClickListener {
            if (!isExpanded) {
                onReadMoreClickListener?.onReadMoreClick()
            }
        }
    }

    fun setOnReadMoreClickListener(listener: OnReadMoreClickListener?) {
        onReadMoreClickListener = listener
    }

    fun attachTo(container: ViewGroup) {
        container.addView(this)
    }

    private fun applyLines() {
        maxLines = if (isExpanded || trimLines <= 0) Int.MAX_VALUE else trimLines
    }
}
