package br.com.prisavex.paymentmethods.feature.multiplecards

class TotalAmountToPayValidation(private val presenter: MultipleCreditCardPresenterImpl): ()->Unit{

    /**
     * Shows the error unconditionally. Any check belongs to the caller.
     */
    override fun invoke() {
        presenter.multipleCreditCardView.run {
            showTotalAmountToPayError()
        }
    }
}
