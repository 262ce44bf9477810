/*
 * Drag callback for an AppBarLayout behavior whose canDrag answers false for every bar, so a touch
 * drag started on the bar itself never moves it.
 */
package br.com.prisavex.selfcare.features.home

import com.google.android.material.appbar.AppBarLayout

import kotlin.jvm.internal.Intrinsics

class ComponentDiscoveryDragCallback internal constructor() : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        discoveryState = (requestState + 111) % 128
        Intrinsics.checkNotNullParameter(appBarLayout, "")
        // With requestState still 0, this stores (0 + 106 - 1) % 128 = 105.
        discoveryState = requestState.plus(106).minus(1).rem(128)
        return false
    }

    companion object {
        // Shared call counters.
        private var requestState = 0
        private var discoveryState = 1
    }

}
