/*
 * The chooser's lifecycle contract: start takes an optional payment method key, and onDestroy
 * releases pending work.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser

interface ChangeMopPresenter {
    fun onDestroy()
    fun start(paymentMethodKey: String?)
}
