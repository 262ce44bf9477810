/*
 * Chooses the view state from the flow and days-to-wait set beforehand. INFORM_PAYMENT and
 * pending-commitment save a token through ratingInteractor and render at once. The three
 * customer-word flows first run a signatureInteractor request with loading shown around it, then
 * render or show an error. Only that request's subscription is kept for unsubscribe.
 */
package br.com.prisavex.selfcare.features.informPayment.sentreceipt

import br.com.prisavex.selfcare.data.model2.AccountAction
import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity
import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.interactor.SessionStore
import br.com.prisavex.selfcare.util.SchedulerProvider
import f.a.AppLog
import rx.Subscription

class SentReceiptPresenterImpl(
    private val view: SentReceiptView,
    private val ratingInteractor: SessionStore,
    private val signatureInteractor: AccountInteractor
) : SentReceiptPresenter {

    /**
     * Holds the latest customer-trust request so unsubscribe can cancel it.
     */
    private var subscription: Subscription? = null

    // -1 when no days to wait were passed in
    private var daysToWait = -1

    override var flow: InformPaymentActivity.Flow? = null

    /**
     * Does nothing while flow is null, and unlisted flows fall into the empty else branch.
     */
    override fun loadScreen() {
        flow?.let {
            when (it) {
                InformPaymentActivity.Flow.INFORM_PAYMENT -> {
                    ratingInteractor.saveToken("informar-pagamento")

                    // For example, 3 shows the in-analysis text with 3 days, while the -1 default
                    // shows the sent screen.
                    if (daysToWait != -1)
                        view.showReceiptInAnalysis(daysToWait, it)
                    else
                        view.showSent()
                }
                InformPaymentActivity.Flow.CUSTOMERS_WORD_HAS_PENDING_COMMITMENT -> {
                    ratingInteractor.saveToken("informar-pagamento")
                    view.showPendingCommitment()
                }
                InformPaymentActivity.Flow.CUSTOMERS_WORD_I_PAID, InformPaymentActivity.Flow.CUSTOMERS_WORD_WILL_PAY, InformPaymentActivity.Flow.CUSTOMERS_WORD_RECEIPT_SENT
                -> {
                    sendCustomerTrust()
                }
                else -> {}
            }
        }
    }

    override fun setDaysToWait(daysToWait: Int) {
        this.daysToWait = daysToWait
    }

    /**
     * Loading is shown on subscribe and hidden on terminate, for both success and error. Success
     * saves a token and shows the flow's screen, and error requires flow to still be set.
     */
    fun sendCustomerTrust() {
        subscription = signatureInteractor.logout()
            .compose(SchedulerProvider.applySchedulers())
            .doOnSubscribe { view.showLoading() }
            .doOnTerminate { view.hideLoading() }
            .subscribe({
                ratingInteractor.saveToken("pgto-fatura")
                showFlowResult()
            }, { throwable ->
                AppLog.a(throwable, "SentReceipt", "createCustomerTrust")
                view.showError(throwable, flow!!)
            })
    }

    fun showFlowResult() {
        flow?.let {
            when (it) {
                // daysToWait is passed unchanged, including the -1 default.
                InformPaymentActivity.Flow.CUSTOMERS_WORD_I_PAID -> view.showReceiptInAnalysis(daysToWait, it)
                InformPaymentActivity.Flow.CUSTOMERS_WORD_WILL_PAY -> view.showWillPay()
                InformPaymentActivity.Flow.CUSTOMERS_WORD_RECEIPT_SENT -> view.showPaid()
                else -> {}
            }
        }
    }

    override fun unsubscribe() {
        subscription?.run { if (!isUnsubscribed) unsubscribe() }
    }

    /**
     * The subscription is not stored, so unsubscribe does not cancel it, and errors are only
     * logged.
     */
    override fun registerNotNow() {
        signatureInteractor.resendCode(AccountAction.WORD_CLIENT_WITHOUT_ATTACHMENT.value)
                .compose(SchedulerProvider.applyBackgroundSchedulers())
                .subscribe({ }, { throwable ->
                    AppLog.a(throwable, "SentReceipt", "RegisterContactNotNow")
                })
    }

}
