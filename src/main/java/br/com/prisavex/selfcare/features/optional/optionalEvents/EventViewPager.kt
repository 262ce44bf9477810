/*
 * When swipe is off, both touch hooks return false before ViewPager sees the event. The pager then
 * neither intercepts drags from its children nor changes page on touches that reach it.
 */
package br.com.prisavex.selfcare.features.optional.optionalEvents

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

// ViewPager whose swiping can be turned off through setEnableSwipe
class EventViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    private var swipeEnabled = true

    init {
        resetSwipe()
    }

    private fun resetSwipe() {
        swipeEnabled = true
    }

    /**
     * Because && short-circuits, super is not called while swipe is off, so ViewPager's drag
     * tracking receives nothing until swipe is turned back on.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean = swipeEnabled && super.onInterceptTouchEvent(event)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = swipeEnabled && super.onTouchEvent(event)

    fun setEnableSwipe(enabled: Boolean) {
        swipeEnabled = enabled
    }
}
