/*
 * Turns the stored flow and eligibility into a title and a screen on the view. Both setters only
 * store values, so they must run before start. start reads them once and keeps no other state.
 */
package br.com.prisavex.selfcare.features.informPayment

import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity.Flow
import br.com.prisavex.selfcare.model.PaymentEligibility as Eligible

class InformPaymentPresenterImpl(private val view: InformPaymentView) : InformPaymentPresenter {

    /**
     * Null until setFlow runs, and start does nothing while it is null.
     */
    var currentFlow: Flow? = null
        private set
    private var eligibility: Eligible? = null

    override fun start() {
        currentFlow?.let {
            when (it) {
                Flow.INFORM_PAYMENT -> {
                    // A missing eligibility counts as no pending commitment.
                    val pendingCommitment = eligibility?.hasPendingCommitment() ?: false

                    when {
                        // A pending commitment wins over any wait days and replaces the flow
                        // passed on with CUSTOMERS_WORD_HAS_PENDING_COMMITMENT.
                        pendingCommitment -> {
                            view.setTitle(R.string.title_inform_payment)
                            view.showInformPayment(Flow.CUSTOMERS_WORD_HAS_PENDING_COMMITMENT)
                        }
                        (eligibility?.daysToWaitPaymentProcess ?: 0) > 0 -> {
                            view.setTitle(R.string.title_inform_payment)
                            view.showInformPaymentAt(it, eligibility?.daysToWaitPaymentProcess ?: 0)
                        }
                        else -> {
                            view.setTitle(R.string.title_inform_payment)
                            view.showPaidConfirmation(it)
                        }
                    }
                }
                Flow.CUSTOMERS_WORD_WILL_PAY -> {
                    view.setTitle(R.string.title_customer_word)
                    view.showCustomerWord(it)
                }
                Flow.CUSTOMERS_WORD_I_PAID -> {
                    view.setTitle(R.string.title_inform_payment)
                    view.showPaidConfirmation(it)
                }
                else -> {
                }
            }
        }
    }

    override fun setEligibility(eligibility: Eligible?) {
        this.eligibility = eligibility
    }

    override fun setFlow(flow: Flow) {
        this.currentFlow = flow
    }
}
