/*
 * Declares member injection for DebitConfirmationFragment's presenter and tracker.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.debit.component

import br.com.prisavex.selfcare.features.changePaymentMethod.debit.DebitConfirmationFragment

interface DebitInjector {
    fun inject(fragment: DebitConfirmationFragment)
}
