/*
 * Gives Dagger a presenter bound to the view passed in at construction, so the fragment that
 * builds the module receives a presenter tied to itself.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.confirm.component

import br.com.prisavex.selfcare.features.changePaymentMethod.confirm.DebitMopPresenter
import br.com.prisavex.selfcare.features.changePaymentMethod.confirm.DebitMopPresenterImpl
import br.com.prisavex.selfcare.features.changePaymentMethod.confirm.DebitMopView
import dagger.Module
import dagger.Provides

@Module
class DebitMopModule(private val view: DebitMopView) {

    /**
     * Unscoped, so every request creates a new DebitMopPresenterImpl.
     */
    @Provides
    fun providePresenter(): DebitMopPresenter = DebitMopPresenterImpl(view)
}
