/*
 * Declares member injection of DebitMopApproveFragment's dependencies.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.credit.component

import br.com.prisavex.selfcare.features.changePaymentMethod.approve.DebitMopApproveFragment

interface CreditInjector {

    fun inject(fragment: DebitMopApproveFragment)
}
