/*
 * When invoked, calls hideLoading2 on the presenter's view and does nothing else.
 */
package br.com.prisavex.paymentmethods.feature.multiplecards

internal class TotalAmountToPayValidation(private val presenter: MultipleCardsPresenter2<*>): ()->Unit{

    override fun invoke() {
        presenter.view.run {
            hideLoading2()
        }
    }
}
