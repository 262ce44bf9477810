/*
 * Tells the pager which page view is showing, so a WrappingViewPager can size itself to that page.
 */
package br.com.prisavex.design.tabs

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

abstract class WrappingPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private var primaryPosition: Int = -1

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        (container as? WrappingViewPager)?.run {
            if (position != primaryPosition) {
                // we are trying to get the currently visible view
                val innerView: View? = (`object` as Fragment).view
                if (innerView != null) {
                    primaryPosition = position
                    setCurrentView(innerView)
                }
            }
        }
            ?: throw UnsupportedOperationException("ViewPager is not a WrappingViewPager")
    }
}
