/*
 * Handles the retry action on the invoice Pix error screen. An illegal-argument error closes the
 * activity, and any other error type reloads the invoice for the same protocol.
 */
package br.com.prisavex.paymentmethods.feature.invoicePix

import br.com.prisavex.design.error.ErrorComponent

internal class InvoicePixErrorLambda(
    private val errorType: ErrorComponent.ErrorType,
    private val activity: InvoicePixActivity,
    private val protocol: String
) : Function0<Unit> {
    override fun invoke() {
        when (errorType) {
            ErrorComponent.ErrorType.ERROR_ILLEGAL_ARGUMENT -> activity.finish()
            else -> activity.viewModel.loadInvoicePix(protocol)
        }
    }
}
