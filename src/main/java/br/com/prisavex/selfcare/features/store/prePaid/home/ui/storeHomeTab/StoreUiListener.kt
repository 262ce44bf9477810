package br.com.prisavex.selfcare.features.store.prePaid.home.ui.storeHomeTab

import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.ui.ActionContextImpl

/** The store tab's action context: its activity and fragment manager with the app's analytics, flags and actions. */
internal class StoreUiListener private constructor(
    fragment: StoreTabFragment,
    component: br.com.prisavex.selfcare.di.app.component.AppComponent,
) : ActionContextImpl(
    fragment.requireActivity(),
    fragment.fragmentManager,
    null,
    null,
    component.analytics,
    component.firebase,
    component.uiComponent,
    component.remoteConfig,
) {
    constructor(fragment: StoreTabFragment) : this(fragment, App.getAppComponent(fragment.requireContext()))
}
