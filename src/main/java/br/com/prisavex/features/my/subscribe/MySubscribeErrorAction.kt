package br.com.prisavex.features.my.subscribe

import br.com.prisavex.design.error.ErrorComponent


import common.hide

/**
 * Retry action for the error component: it hides the component first, then applies the back rules.
 */
internal class MySubscribeErrorAction (
    private val component: ErrorComponent,
    private val activity: MySubscribeActivity
): Function0<Unit> {
    override fun invoke() {
        component.hide()
        activity.navigateBack()
    }
}
