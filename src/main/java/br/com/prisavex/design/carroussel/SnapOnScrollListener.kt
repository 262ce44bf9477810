package br.com.prisavex.design.carroussel

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import x.OnSnapPositionChangeListener

/**
 * Tells [listener] the position the list snapped to, while scrolling or once it stops, as
 * [behavior] says.
 */
class SnapOnScrollListener(
    private val itemCount: Int,
    private val snapHelper: SnapHelper,
    private val behavior: Behavior,
    private val layoutManager: LinearLayoutManager,
    private val listener: OnSnapPositionChangeListener
) : RecyclerView.OnScrollListener() {

    enum class Behavior { NOTIFY_ON_SCROLL, NOTIFY_ON_SCROLL_STATE_IDLE }

    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) notifyIfChanged()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyIfChanged()
        }
    }

    private fun notifyIfChanged() {
        if (itemCount == 0) return
        val view = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(view)
        if (position != snapPosition) {
            snapPosition = position
            listener.RequestMethod(position)
        }
    }
}
