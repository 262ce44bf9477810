/*
 * Dagger module that supplies the ReceiptView given to its constructor and binds the
 * ReceiptPresenter interface to a ReceiptPresenter2 instance obtained from Dagger.
 */
package br.com.prisavex.selfcare.features.informPayment.receipt.injection

import br.com.prisavex.selfcare.features.informPayment.receipt.ReceiptPresenter
import br.com.prisavex.selfcare.features.informPayment.receipt.ReceiptPresenter2
import br.com.prisavex.selfcare.features.informPayment.receipt.ReceiptView
import dagger.Module
import dagger.Provides

@Module
class ReceiptModule(private val view: ReceiptView) {

    @Provides
    fun getView(): ReceiptView {
        return view
    }

    @Provides
    fun providePresenter(presenter: ReceiptPresenter2): ReceiptPresenter {
        return presenter
    }

}
