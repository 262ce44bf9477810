/*
 * Declares a single hook that receives the selected payment method as a String.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser

interface ChangeMopCallback {
    fun onMopSelected(mopPresenter: String)
}
