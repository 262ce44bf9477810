/*
 * Dagger module that binds DebitConfirmationPresenter to a DebitConfirmationPresenterImpl for the
 * given view. DebitConfirmationFragment builds it with itself as that view. The provider is
 * unscoped, so each request builds a fresh presenter.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.debit.component

import br.com.prisavex.selfcare.features.changePaymentMethod.debit.DebitConfirmationPresenter
import br.com.prisavex.selfcare.features.changePaymentMethod.debit.DebitConfirmationPresenterImpl
import br.com.prisavex.selfcare.features.changePaymentMethod.debit.DebitConfirmationView
import dagger.Module
import dagger.Provides

@Module
class DebitPresenterModule(private val view: DebitConfirmationView) {

    @Provides
    fun providePresenter(): DebitConfirmationPresenter {
        return DebitConfirmationPresenterImpl(view)
    }
}
