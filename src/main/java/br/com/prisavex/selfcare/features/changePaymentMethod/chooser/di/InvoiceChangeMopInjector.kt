/*
 * Declares a single inject entry point that takes an InvoiceChangeMopActivity.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser.di

import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.InvoiceChangeMopActivity

interface InvoiceChangeMopInjector {
  fun inject(activity: InvoiceChangeMopActivity)
}
