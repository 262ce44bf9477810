/*
 * Holds a ChangeMopView2 and, on each create call, returns a new MopPresenterImpl bound to that
 * view.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser.di

import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.ChangeMopView2
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.MopPresenter
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.MopPresenterImpl

class ChooserPresenterProvider(private val view: ChangeMopView2) {

    fun create(): MopPresenter = MopPresenterImpl(view)

}
