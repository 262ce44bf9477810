/*
 * Dagger module that supplies the InformPaymentView given to its constructor and binds the
 * InformPaymentPresenter interface to an InformPaymentPresenterImpl instance obtained from Dagger.
 */
package br.com.prisavex.selfcare.features.informPayment.injection2

import br.com.prisavex.selfcare.features.informPayment.InformPaymentPresenter
import br.com.prisavex.selfcare.features.informPayment.InformPaymentPresenterImpl
import br.com.prisavex.selfcare.features.informPayment.InformPaymentView
import dagger.Module
import dagger.Provides

@Module
class PaymentModule(private val view: InformPaymentView) {


    @Provides
    fun getView(): InformPaymentView {
        return view
    }

    @Provides
    fun providePresenter(presenter: InformPaymentPresenterImpl): InformPaymentPresenter {
        return presenter
    }

}
