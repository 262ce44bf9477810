/*
 * Takes a Boolean that it ignores, switches the Pix flipper back to its first child, then reloads
 * the invoice for the stored protocol number.
 */
package br.com.prisavex.paymentmethods.feature.invoicePix

import android.widget.ViewFlipper
import x.R

internal class InvoicePixSetupEventsLambda(
    private val activity: InvoicePixActivity,
    private val protocolNumber: String
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        (activity.findCachedViewById(R.id.pixFlipper) as ViewFlipper).displayedChild = 0
        activity.viewModel.loadInvoicePix(protocolNumber)
    }
}
