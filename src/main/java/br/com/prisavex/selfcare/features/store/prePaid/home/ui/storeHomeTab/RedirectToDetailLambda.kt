package br.com.prisavex.selfcare.features.store.prePaid.home.ui.storeHomeTab

import kotlin.jvm.internal.Lambda

import shared.NavigationEvent as WindowInsetsAnimation

internal object RedirectToDetailLambda : Lambda<Any?>(1), Function1<Any?, Any?> {
    fun applyAnimation(animation: WindowInsetsAnimation) {
        animation.toDetail()
    }

    override fun invoke(windowInsetsAnimation: Any?): Any? {
        // Throws unless the argument is a non-null WindowInsetsAnimation; otherwise always returns
        // Unit.
        applyAnimation(windowInsetsAnimation as WindowInsetsAnimation)
        return Unit
    }
}
