package br.com.prisavex.selfcare.extensions

import com.google.android.material.bottomnavigation.BottomNavigationView
import x.TimeWindow

class ActiveMenuItemAction(private val view: BottomNavigationView,
                           private val position: Int): () -> TimeWindow {

    override fun invoke(): TimeWindow {
        checkItem()
        return TimeWindow.RequestMethod
    }

    fun checkItem() {
        // position must index an existing menu item, or getItem throws IndexOutOfBoundsException.
        view.menu.getItem(position).isChecked = true
    }
}
