/*
 * A horizontal list that reports on each scroll callback whether its first fully visible item lies
 * beyond index 1, so a listener can react when the user scrolls past the opening items.
 */
package br.com.prisavex.selfcare.features.store.components.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CoverRecyclerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attributeSet, defStyleAttr) {

    private var listener: ScrollCallback? = null

    init {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Past threshold means the first completely visible position is 2 or more. At 0 or
                // 1, or at -1 when no item is fully visible, the below callback fires instead.
                // Either callback fires again on every scroll event.
                if (this@CoverRecyclerView.layoutManager is LinearLayoutManager &&
                    (this@CoverRecyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() > 1) {
                    listener?.onPastThreshold()
                } else {
                    listener?.onBelowThreshold()
                }
            }
        })
    }

    interface ScrollCallback {
        fun onPastThreshold()
        fun onBelowThreshold()
    }
}
