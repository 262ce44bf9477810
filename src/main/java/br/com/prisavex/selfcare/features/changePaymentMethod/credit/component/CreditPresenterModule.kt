/*
 * Dagger module that supplies an ApprovePresenterImpl bound to the ApproveView given at
 * construction. The provider has no scope annotation, so each request builds a new presenter for
 * that same view.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.credit.component

import br.com.prisavex.selfcare.features.changePaymentMethod.approve.ApproveView
import br.com.prisavex.selfcare.features.changePaymentMethod.approve.ApprovePresenter
import br.com.prisavex.selfcare.features.changePaymentMethod.approve.ApprovePresenterImpl
import dagger.Module
import dagger.Provides

@Module
class CreditPresenterModule(private val view: ApproveView) {

    @Provides
    fun providePresenter() : ApprovePresenter {
        return ApprovePresenterImpl(view)
    }
}
