package br.com.prisavex.selfcare.features.store.prePaid.home.ui.storeHomeTab

import kotlin.jvm.internal.Lambda

import shared.NavigationEvent

internal class RedirectToDetailWithProviderLambda(private val provider: String) : Lambda<Any?>(1), Function1<Any?, Any?> {
    fun addProvider(animation: NavigationEvent) {
        animation.toDetail(provider)
    }

    override fun invoke(obj: Any?): Any? {
        // Throws unless obj is a non-null NavigationEvent; every call passes the same
        // provider.
        addProvider(obj as NavigationEvent)
        return Unit
    }
}
