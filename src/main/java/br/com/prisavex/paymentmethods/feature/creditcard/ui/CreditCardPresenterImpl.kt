/*
 * Drives a credit-card payment: it validates the card, exchanges it at the gateway for a token,
 * then charges either a recharge or an invoice through the API and hands the resulting order to
 * the view. Both network calls run on the background scheduler and report back on the main thread.
 * Each subscription goes into one shared list that detachView cancels. The charge starts only from
 * the token call's success callback, so tokenization always comes first.
 */
package br.com.prisavex.paymentmethods.feature.creditcard.ui

import br.com.prisavex.paymentmethods.api.ApiService
import br.com.prisavex.paymentmethods.api.GatewayService
import br.com.prisavex.paymentmethods.api.model.CreditCard2
import br.com.prisavex.paymentmethods.api.model.InvoiceCreditCardRequest
import br.com.prisavex.paymentmethods.api.model.InvoiceResponse
import br.com.prisavex.paymentmethods.api.model.PaymentCard
import br.com.prisavex.paymentmethods.api.model.PaymentToken
import br.com.prisavex.paymentmethods.api.model.RechargeRequest
import br.com.prisavex.paymentmethods.api.model.TokenRequest
import br.com.prisavex.paymentmethods.feature.creditcard.validator.CardValidator
import br.com.prisavex.paymentmethods.feature.creditcard.view.CardBrand
import br.com.prisavex.paymentmethods.feature.payment.approved.ApprovedViewMode
import br.com.prisavex.paymentmethods.feature.payment.methods.PaymentMethod
import br.com.prisavex.paymentmethods.payment.BasePaymentData
import br.com.prisavex.paymentmethods.payment.InvoicePaymentData
import br.com.prisavex.paymentmethods.payment.PaymentOrder
import br.com.prisavex.paymentmethods.payment.RechargePaymentData
import br.com.prisavex.paymentmethods.utils.SchedulerProvider
import rx.internal.util.SubscriptionList
import rx.Observable
import f.a.AppLog
import java.util.Date

internal class CreditCardPresenterImpl<T : BasePaymentData>(
    private val view: CreditCardView,
    private val cardValidator: CardValidator,
    val paymentData: T,
    private val schedulerProvider: SchedulerProvider,
    private val gateway: GatewayService,
    private val api: ApiService,
    private val gatewayApiKey: String,
    private var planDescription: String
) : CreditCardPresenter {

    /**
     * Holds the token and charge subscriptions so that detachView can cancel whichever one is
     * still running.
     */
    private val subscriptions = SubscriptionList()

    init {
        // Registers this presenter on the view during construction, so the view can call back
        // without further wiring.
        view.presenter = this
    }

    override fun submitCardData(card: CreditCard2) {
        // The amount, spinner and token request run only inside the block handed to validate,
        // together with the card view it checks.
        cardValidator.validate(view.cardView, card) {
            view.showAmount(paymentData.productValue)
            view.showLoading()
            // A failed token request goes to showErrorState, which hides the spinner itself. A
            // successful token carries the CVV on to the charge, though only the invoice request
            // sends it.
            subscriptions.add(
                requestTokenFor(card)
                    .observeOn(schedulerProvider.mainThread())
                    .subscribeOn(schedulerProvider.backgroundThread())
                    .subscribe({ token ->
                        buildPaymentFor(token, card.cvv)
                    }, { e ->
                        showErrorState(e)
                    })
            )
        }
    }

    override fun getCvvFieldLength(number: String): CardBrand? {
        return cardValidator.detectBrand(number)
    }

    private fun requestTokenFor(card: CreditCard2): Observable<PaymentToken> {
        return gateway.getToken(
            gatewayApiKey,
            TokenRequest(card = card)
        )
    }

    private fun buildPaymentFor(paymentToken: PaymentToken, cvv: String) {
        // The local copy gives the when a stable value to smart-cast. The local api on the next
        // line shadows the ApiService field for the rest of this method, while the helper methods
        // still use the field.
        val paymentData = paymentData
        val api = when (paymentData) {
            is RechargePaymentData -> {
                // A recharge charges the token for rechargeValue as a single PaymentCard and sends
                // no CVV.
                createRechargePayment(
                    RechargeRequest(
                        paymentData.cpf,
                        paymentData.rechargeId,
                        paymentData.rechargeValue,
                        paymentData.rechargeType.toString(),
                        paymentData.rechargePrePaidDescription,
                        paymentData.signature,
                        listOf(
                            PaymentCard(
                                gatewayCreditCardToken = paymentToken.token.orEmpty(),
                                amount = paymentData.rechargeValue
                            )
                        )
                    )
                )
            }
            is InvoicePaymentData -> {
                // An invoice passes the token and CVV directly and charges productValue.
                createInvoicePayment(
                    InvoiceCreditCardRequest(
                        paymentData.customerId,
                        paymentData.signature,
                        paymentData.productId,
                        paymentData.productValue,
                        gatewayCreditCardToken = paymentToken.token.orEmpty(),
                        cvv = cvv,
                        referenceDate = paymentData.referenceDate
                    )
                )
            }
            else -> {
                // Any other BasePaymentData subtype becomes an error stream, so it still reaches
                // reportError and the spinner still hides.
                AppLog.c("CreditCardPresenter: Error")
                Observable.error(Exception("PaymentData not configured, you must choose between Recharge and Invoice"))
            }
        }

        subscriptions.add(
            api.observeOn(schedulerProvider.mainThread())
                .subscribeOn(schedulerProvider.backgroundThread())
                .doOnTerminate {
                    view.hideLoading()
                }
                .subscribe({
                    sendPaymentResult(it, planDescription)
                }, { e ->
                    AppLog
                        .c("CreditCardPresenter", e)
                    // Charge failures use showError, while token failures use showFailure.
                    reportError(e)
                })
        )
    }

    private fun reportError(error: Throwable) {
        view.showError(error)
    }

    private fun showErrorState(error: Throwable) {
        view.hideLoading()
        view.showFailure(error)
    }

    private fun createInvoicePayment(request: InvoiceCreditCardRequest): Observable<InvoiceResponse> {
        return api.paymentInvoiceCreditCard(request)
    }

    private fun createRechargePayment(request: RechargeRequest): Observable<InvoiceResponse> {
        return api.paymentRechargeCreditCard(request)
    }

    /**
     * A missing createdAt becomes the current time and missing cards or orderId fall back through
     * orEmpty. The order is always tagged as credit card with the normal receipt mode.
     */
    private fun sendPaymentResult(response: InvoiceResponse, description: String) {
        // The amount comes from paymentData, not the response.
        val order = PaymentOrder(
            createdAt = response.createdAt ?: Date(),
            cards = response.cards.orEmpty(),
            orderId = response.orderId.orEmpty(),
            paymentValue = paymentData.productValue,
            paymentMethod = PaymentMethod.CREDIT_CARD,
            analyticsInfo = null,
            paymentData = paymentData,
            planDescription = description,
            receiptType = ApprovedViewMode.Normal
        )

        view.showPayment(order)
    }

    override fun detachView() {
        // Once unsubscribed, RxJava's SubscriptionList unsubscribes anything added later, so a
        // submission after detach is cancelled at once.
        if (subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe()
        }
    }
}
