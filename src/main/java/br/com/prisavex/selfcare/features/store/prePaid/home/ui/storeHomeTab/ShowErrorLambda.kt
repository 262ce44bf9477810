/*
 * Zero-argument callback that empties the store item container in the fragment's view, then asks
 * the fragment's presenter to reload.
 */
package br.com.prisavex.selfcare.features.store.prePaid.home.ui.storeHomeTab

import android.view.View
import android.widget.LinearLayout

import kotlin.jvm.internal.Lambda

import x.AudioFocusManager.AudioFocusListener

internal class ShowErrorLambda(private val fragment: StoreTabFragment) : Lambda<Any?>(0), Function0<Any?> {
    fun hideStoreItems() {
        val container = fragment.view?.findViewById<View>(AudioFocusListener.RequestMethod.storeTabItemContainerComponents) as LinearLayout?
        container?.removeAllViews()
        // Reload still runs when the fragment has no view or the container is absent, since both
        // lookups are null-safe.
        fragment.presenter.reload()
    }

    override fun invoke(): Any? {
        hideStoreItems()
        return Unit
    }
}
