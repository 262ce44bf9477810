/*
 * Creates the card presenter lazily by packing the fragment and its presenter dependency into an
 * array and passing that array to the factory.
 */
package br.com.prisavex.paymentmethods.feature.creditcard.ui

import common.CreditCardPresenter
import common.CreditCardPresenterFactory
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

private class CreditCardFragmentPresenterLock(private val fragment: CreditCardFragment) :
    Lambda<Any>(0), Function0<Any> {
    override fun invoke(): CreditCardPresenter {
        // The factory receives the fragment at index 0 and the dependency at index 1, so this
        // order must match what create reads.
        val nativeParams = arrayOfNulls<Any>(2)
        nativeParams.set(0, fragment)
        nativeParams.set(1, fragment.presenterDependency())
        return CreditCardPresenterFactory.create(nativeParams)
    }
}
