/*
 * Declares how ReceiptFilterFragment receives its injected dependencies.
 */
package br.com.prisavex.selfcare.features.receipts.di.filter

import br.com.prisavex.selfcare.features.receipts.ui.filter.ReceiptFilterFragment

interface FilterInjector {
    fun inject(fragment: ReceiptFilterFragment)
}
