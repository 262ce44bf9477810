package br.com.prisavex.selfcare.features.store.prePaid.home.ui.storeHomeTab

import kotlin.jvm.internal.Lambda

import shared.NavigationEvent

internal object RedirectToDetailLambda : Lambda<Any?>(1), Function1<Any?, Any?> {
    fun applyAnimation(animation: NavigationEvent) {
        animation.toDetail()
    }

    override fun invoke(windowInsetsAnimation: Any?): Any? {
        // Throws unless the argument is a non-null NavigationEvent; otherwise always returns
        // Unit.
        applyAnimation(windowInsetsAnimation as NavigationEvent)
        return Unit
    }
}
