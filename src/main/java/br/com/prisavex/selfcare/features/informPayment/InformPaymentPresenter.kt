/*
 * Receives the flow and eligibility through the setters, then start decides which screen the view
 * shows.
 */
package br.com.prisavex.selfcare.features.informPayment

import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity.Flow
import br.com.prisavex.selfcare.model.PaymentEligibility as Eligible

interface InformPaymentPresenter {

    fun start()

    fun setEligibility(eligibility: Eligible?)

    fun setFlow(flow: Flow)
}
