/*
 * Wraps a bound reference to CreditCardActivity.onBackPressed as a no-argument function, so
 * calling invoke casts the stored receiver and runs the activity's back handling.
 */
package br.com.prisavex.paymentmethods.feature.creditcard.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("unused")
private class CreditCardFragmentChangeToolbarBackPressed(receiver: Any) :
    FunctionReferenceImpl(
        0, receiver, CreditCardActivity::class.java,
        "onBackPressed", "onBackPressed()V", 0
    ), Function0<Any?> {
    override fun invoke() {
        (receiver as CreditCardActivity).onBackPressed()
    }

}
