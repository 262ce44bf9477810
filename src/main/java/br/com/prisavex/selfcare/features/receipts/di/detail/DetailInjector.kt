/*
 * Declares how ReceiptDetailActivity receives its injected dependencies.
 */
package br.com.prisavex.selfcare.features.receipts.di.detail

import br.com.prisavex.selfcare.features.receipts.ui.detail.ReceiptDetailActivity

interface DetailInjector {
    fun inject(activity: ReceiptDetailActivity)
}
