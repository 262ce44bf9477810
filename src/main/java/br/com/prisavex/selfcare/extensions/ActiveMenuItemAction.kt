/*
 * Packages a bottom navigation view and item index as a no-argument function that checks that menu
 * item when invoked.
 */
package br.com.prisavex.selfcare.extensions

import com.google.android.material.bottomnavigation.BottomNavigationView

class ActiveMenuItemAction(private val view: BottomNavigationView,
                           private val position: Int): () -> Unit {

    override fun invoke(): Unit {
        checkItem()
        return Unit
    }

    fun checkItem() {
        view.menu.getItem(position).isChecked = true
    }
}
