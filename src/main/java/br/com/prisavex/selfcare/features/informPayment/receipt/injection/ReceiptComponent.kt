/*
 * Declares injection of dependencies into ReceiptFragment.
 */
package br.com.prisavex.selfcare.features.informPayment.receipt.injection

import br.com.prisavex.selfcare.features.informPayment.receipt.ReceiptFragment

interface ReceiptComponent {

    fun inject(fragment: ReceiptFragment)

}
