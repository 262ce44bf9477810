/*
 * Contract for the presenter that fills the debit approval screen.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.approve

import android.os.Bundle

interface ApprovePresenter {

    fun initialize(savedInstance: Bundle?)
}
