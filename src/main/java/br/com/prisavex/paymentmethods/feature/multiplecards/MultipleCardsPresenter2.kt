/*
 * Splits one payment across several new and saved cards held in the view's two lists, keeps their
 * amounts summed against a fixed total, and submits them. Typed amounts reach the presenter
 * through the watcher added by bindValueField, and each change updates one card and passes the new
 * sum to the amount listener. A submit validates every card, turns new cards into gateway tokens,
 * and then sends a recharge or invoice request chosen by the type of paymentData. The Rx
 * `subscription` field holds whichever request is running, and onSaveCard cancels it.
 */
package br.com.prisavex.paymentmethods.feature.multiplecards

import android.text.TextWatcher
import android.widget.EditText

import br.com.prisavex.paymentmethods.api.ApiService
import br.com.prisavex.paymentmethods.api.GatewayService
import br.com.prisavex.paymentmethods.api.model.InvoiceResponse
import br.com.prisavex.paymentmethods.api.model.MultipleCardsInvoiceRequest
import br.com.prisavex.paymentmethods.api.model.PaymentCard
import br.com.prisavex.paymentmethods.api.model.PaymentToken
import br.com.prisavex.paymentmethods.api.model.RechargeRequest
import br.com.prisavex.paymentmethods.api.model.TokenRequest
import br.com.prisavex.paymentmethods.feature.creditcard.validator.CardValidator
import br.com.prisavex.paymentmethods.feature.creditcard.validator.ValidationChain
import br.com.prisavex.paymentmethods.feature.multiplecards.callbacks.AmountListener
import br.com.prisavex.paymentmethods.feature.multiplecards.callbacks.CardsListener
import br.com.prisavex.paymentmethods.feature.payment.approved.ApprovedViewMode
import br.com.prisavex.paymentmethods.feature.payment.methods.PaymentMethod
import br.com.prisavex.paymentmethods.payment.AnalyticsInfo
import br.com.prisavex.paymentmethods.payment.BasePaymentData
import br.com.prisavex.paymentmethods.payment.CreditCardPayment
import br.com.prisavex.paymentmethods.payment.InvoicePaymentData
import br.com.prisavex.paymentmethods.payment.PaymentOrder
import br.com.prisavex.paymentmethods.payment.RechargePaymentData
import br.com.prisavex.paymentmethods.payment.SavedCardPayment
import br.com.prisavex.paymentmethods.utils.AmountTextWatcher
import br.com.prisavex.paymentmethods.utils.SchedulerProvider
import br.com.prisavex.paymentmethods.utils.parseCurrency

import rx.Observable
import rx.Subscription

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * The runtime type of `paymentData` decides which request sendPayment builds, and `view` is the
 * single owner of the card lists that every method reads and changes.
 */
internal class MultipleCardsPresenter2<out T : BasePaymentData>(
    private val cardValidator: CardValidator,
    val view: MultipleCardsView,
    val minCardPayment: BigDecimal,
    val paymentData: T,
    val cardLimit: Int,
    private val amountRemainingListener: AmountListener,
    private val gateway: GatewayService,
    private val api: ApiService,
    private val gatewayApiKey: String,
    private var planDescription: String
) : MultipleCardsPresenter {

    /**
     * Replaced on each bindValueField call, so it holds only the most recent handler.
     */
    private var paymentValueHandler: CardsListener? = null
    /**
     * Holds the token request first and then the payment call, since sendPayment overwrites it, so
     * onSaveCard cancels whichever is current.
     */
    private var subscription: Subscription? = null

    /**
     * Built from the string form of productValue and rounded up to two places, so 10.001 becomes
     * 10.01 and any extra fraction raises the total.
     */
    private val totalPaymentValue = BigDecimal(paymentData.productValue.toString()).setScale(
        2,
        RoundingMode.CEILING
    )

    init {
        // Registers itself at construction, so the view can call back before any other method
        // runs.
        view.presenter = this
    }

    override fun bindValueField(
        valueHandler: CardsListener,
        editText: EditText
    ) {
        paymentValueHandler = valueHandler
        // Each call adds one more watcher, so binding the same field twice makes every edit report
        // twice.
        editText.addTextChangedListener(
            createAmountWatcher(valueHandler, editText)
        )
    }

    override fun onAddCard() {

        // The limit counts both lists: with cardLimit 3, two new cards and one saved card show the
        // empty state instead of adding.
        if (view.multipleCreditCards.size + view.savedCards.size < cardLimit) {
            view.multipleCreditCards.add(CreditCardPayment())
            view.notifyItemChanged(view.cardCount)
        } else {
            view.showEmptyState()
        }
    }

    override fun onCardSelected(index: Int) {

        // The last remaining card is never removed, because removal needs more than one card.
        if (view.cardCount > 1) {
            view.multipleCreditCards.removeAt(index)
            view.showCardCount(index)
            amountRemainingListener.onAmountChanged(calculateTotal(), totalPaymentValue)

            // Once the remaining cards no longer add up to the total, hideLoading2 is called.
            if (totalPaymentValue.compareTo(calculateTotal()) != 0)
                view.hideLoading2()
        }
    }

    override fun onCardRemoved(index: Int) {
        // Unlike onCardSelected, a saved card is removed with no minimum count.
        view.savedCards.removeAt(index)

        if (totalPaymentValue.compareTo(calculateTotal()) != 0)
            view.hideLoading2()

        view.showCardCount(index)
        amountRemainingListener.onAmountChanged(calculateTotal(), totalPaymentValue)
    }

    override fun onValueChanged(amountRemaining: BigDecimal, index: Int, isNewCard: Boolean) {

        // A negative index falls back to the first card, so -1 updates index 0.
        val validIndex = if (index < 0) 0 else index

        if (isNewCard) {
            view.multipleCreditCards[validIndex].paymentValue = amountRemaining
        } else {
            view.savedCards[validIndex].paymentValue = amountRemaining
        }

        amountRemainingListener.onAmountChanged(calculateTotal(), totalPaymentValue)
    }

    override fun onAddCardClicked() {

        // `&&` short-circuits, so saved cards are not checked, and show no errors, while any new
        // card fails.
        if (areCardsValid() && areRechargesValid()) {
            submitMultipleCards()
        }
    }

    // PRIVATE

    private fun createAmountWatcher(
        cardsListener: CardsListener,
        amountField: EditText
    ): TextWatcher =
        AmountTextWatcher(cardsListener, amountField, PaymentValueWatcher(this))

    /**
     * Returns true only when every new card passes both the card-data and amount checks, and an
     * empty list gives 0 == 0, which is true.
     */
    private fun areCardsValid(): Boolean {

        var validCards = 0
        val cards = view.multipleCreditCards.size

        view.multipleCreditCards.forEach {

            var isCardDataValid = false
            // BooleanRef starts false and stays false unless PaymentValueValidator sets it.
            val isPaymentValueValid = Ref.BooleanRef()

            // The flag turns true only if the validator runs the callback, and `!!` throws when a
            // card has no error listener.
            cardValidator.validate(it.cardErrorListener!!, it.creditCard) { isCardDataValid = true }

            // Converting to Float makes any fraction above zero pass, for example 0.01.
            ValidationChain().add(ValidationChain.Validation(it.paymentValue.toFloat() > 0f, EmptyValueCheck(it)))
                .validate(PaymentValueValidator(it, isPaymentValueValid))

            if (isCardDataValid && isPaymentValueValid.element) {
                validCards++
            }
        }

        return validCards == cards
    }

    private fun areRechargesValid(): Boolean {

        // Starts at zero and is handed to SavedCardsCountCheck, so the result is true only when
        // that check counts every saved card.
        val validCardsCount = Ref.IntRef()
        val cards = view.savedCards.size

        view.savedCards.forEach {
            ValidationChain().add(ValidationChain.Validation(it.paymentValue.toFloat() > 0f, SavedCardsEmptyCheck(it)))
                .validate(SavedCardsCountCheck(it, validCardsCount))
        }

        return validCardsCount.element == cards
    }

    fun distributePaymentValue(
        paymentValueHandler: CardsListener,
        amountInBigDecimal: BigDecimal
    ) {
        // The handler gets the raw amount before any check runs, so it also sees values the checks
        // below reject.
        paymentValueHandler.onValueUpdated(amountInBigDecimal)

        // `compareTo` ignores scale, so an amount of 50.0 meets a minimum of 50.00. An empty field
        // (zero: nothing typed yet) is not marked; paying asks for its value (EmptyValueCheck).
        val minimumValidation = ValidationChain.Validation(amountInBigDecimal.signum() == 0 || amountInBigDecimal.compareTo(minCardPayment) >= 0,
            MinPaymentValidation(paymentValueHandler, this))

        // The total is checked before either chain runs
        val totalValidation = ValidationChain.Validation(totalPaymentValue.compareTo(calculateTotal()) == 0,
            TotalAmountToPayValidation(this))

        // The minimum check reports through PaymentValueValidation for this single field.
        ValidationChain()
            .add(minimumValidation)
            .validate(PaymentValueValidation(paymentValueHandler))

        // A separate chain, so its outcome does not depend on the minimum check: with a total of
        // 100.00 and cards of 60 and 40, the condition holds and its lambda shows loading.
        ValidationChain()
            .add(totalValidation)
            .validate {
                view.showLoading()
            }

    }

    private fun calculateTotal(): BigDecimal {

        // The sum takes the largest scale among its terms. Callers compare it with `compareTo`,
        // which ignores scale, so 10.0 and 10.00 are equal there.
        var total = BigDecimal("0.0")

        // Sums both lists, so 30.00 on a new card plus 20.5 on a saved card gives 50.50, and empty
        // lists give 0.0.
        view.multipleCreditCards.forEach {
            total += it.paymentValue
        }

        view.savedCards.forEach {
            total += it.paymentValue
        }

        return total
    }

    private fun submitMultipleCards() {
        // Totals and the empty state are updated before any request starts.
        showTotals()
        view.hideEmptyState()

        val cardList: ArrayList<PaymentCard> = arrayListOf()
        val cardsGateway = view.multipleCreditCards.size


        // Saved cards enter the list first, and new-card tokens are appended after them in
        // onGatewayTokens.
        view.savedCards.forEach {
            cardList.add(
                PaymentCard(
                    gatewayCreditCardId = it.savedCreditCard.creditCardId,
                    amount = it.paymentValue.toFloat()
                )
            )
        }

        if (cardsGateway > 0) {
            // One token request per new card, gathered by toList into one list, and a failure in
            // any of them goes to onPaymentError2 and nothing is sent.
            subscription = Observable.just(view.multipleCreditCards)
                .flatMap {
                    Observable.from(it)
                }.flatMap {
                    gateway.getToken(gatewayApiKey, TokenRequest(card = it.creditCard))
                }.toList()
                .subscribeOn(SchedulerProvider.backgroundThread())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe({ onGatewayTokens(it, cardList) }, { onPaymentError2(it) })
        } else {
            // With no new cards, no token is requested and the saved cards go out directly.
            sendPayment(cardList)
        }
    }

    private fun onGatewayTokens(
        it: List<PaymentToken>,
        cardList: ArrayList<PaymentCard>
    ) {

        val cardsGateway = view.multipleCreditCards.size

        // A shorter token list aborts the payment, and tokens are then matched to cards by
        // position, with a null token becoming an empty string.
        if (it.size < cardsGateway) {
            onPaymentError2(IllegalArgumentException())

        } else {

            for (index in 0 until cardsGateway) {

                cardList.add(
                    PaymentCard(
                        gatewayCreditCardToken = it[index].token.orEmpty(),
                        saveCard = view.multipleCreditCards[index].saveCard,
                        amount = view.multipleCreditCards[index].paymentValue.toFloat(),
                        nicknameCard = view.multipleCreditCards[index].cardNickname
                    )
                )
            }

            sendPayment(cardList)
        }
    }

    private fun sendPayment(cardList: ArrayList<PaymentCard>) {
        val call: Observable<InvoiceResponse>

        when (val data = paymentData) {

            is RechargePaymentData -> {
                // Replaces the stored description, so the success callback, which reads the field
                // when it runs, reports the recharge descriptor.
                planDescription = data.rechargePrePaidDescription

                call =
                    api.paymentRechargeCreditCard(
                        RechargeRequest(
                            cpf = data.cpf,
                            rechargeId = data.rechargeId,
                            rechargeValue = data.rechargeValue,
                            rechargeType = data.rechargeType.toString(),
                            rechargeDescriptor = data.rechargePrePaidDescription,
                            signature = data.signature,
                            paymentListCards = cardList
                        )
                    )
            }

            is InvoicePaymentData -> {

                // The invoice request uses productId as the invoice id and productValue as the
                // invoice value.
                call = api.paymentInvoiceMultipleCards(
                    MultipleCardsInvoiceRequest(
                        customerId = data.customerId,
                        invoiceId = data.productId,
                        invoiceValue = data.productValue,
                        signature = data.signature,
                        paymentListCards = cardList,
                        referenceDate = data.referenceDate
                    )
                )
            }

            else -> {
                f.a.AppLog.c("CreditCardPresenter: Error")
                // Any other payment data type fails the call, and the error reaches
                // onPaymentErrorView.
                call =
                    Observable.error(java.lang.Exception("PaymentData not configured"))
            }
        }

        // Loading is hidden when the call ends, on completion and on error alike.
        subscription = call.subscribeOn(SchedulerProvider.backgroundThread())
            .observeOn(SchedulerProvider.mainThread())
            .doOnTerminate { view.hideLoading() }
            .subscribe(
                { response ->
                    onPaymentSuccess(response, planDescription)
                },
                {
                    // Payment-call errors use showLoadError, while token errors use showError in
                    // onPaymentError2.
                    onPaymentErrorView(it)
                }
            )

    }

    /**
     * A missing date becomes the current time, and missing cards or order id become empty values,
     * so the order is always built.
     */
    private fun onPaymentSuccess(response: InvoiceResponse, planDescription: String) {
        val paymentOrder = PaymentOrder(
            createdAt = response.createdAt ?: java.util.Date(),
            cards = response.cards.orEmpty(),
            orderId = response.orderId.orEmpty(),
            paymentValue = paymentData.productValue,
            paymentMethod = PaymentMethod.MULTIPLE_CREDIT_CARD,
            analyticsInfo = buildPaymentInfo(),
            paymentData = paymentData,
            planDescription = planDescription,
            receiptType = ApprovedViewMode.Normal
        )
        // The completed order is handed to showCardSelection.
        view.showCardSelection(paymentOrder)
    }

    private fun onPaymentError2(error: Throwable) {
        view.hideLoading()
        view.showError(error)
    }

    private fun onPaymentErrorView(error: Throwable) {
        view.showLoadError(error)
    }

    private fun showTotals() {
        val paymentInfo = buildPaymentInfo()

        // The first count is both lists together: two new cards and one saved card give 3, 1, 2.
        view.showInstallments(
            paymentInfo.sizeNewCards + paymentInfo.sizeSavedCards,
            paymentInfo.sizeSavedCards,
            paymentInfo.sizeNewCards,
            totalPaymentValue.toFloat(),
            paymentInfo.maxValue
        )
    }

    /**
     * Both counts come from the view lists as they stand when called, once before submitting and
     * again on success.
     */
    private fun buildPaymentInfo() =
        buildCardSummary(view.multipleCreditCards, view.savedCards).run {
            AnalyticsInfo(
                sizeNewCards = view.multipleCreditCards.size,
                sizeSavedCards = view.savedCards.size,
                maxValue = this
            )
        }

    private fun buildCardSummary(
        newCreditCards: ArrayList<CreditCardPayment>,
        savedCreditCards: ArrayList<SavedCardPayment>
    ): String {
        // The largest amount in each list, or 0 when that list is empty.
        val n = newCreditCards.maxByOrNull { it.paymentValue }?.paymentValue?.toFloat() ?: 0f
        val s = savedCreditCards.maxByOrNull { it.paymentValue }?.paymentValue?.toFloat() ?: 0f

        // Ties go to the saved side: new 40, saved 40, total 100 gives "s40", while new 60 against
        // saved 40 gives "n60".
        return if (n > s) {
            "n" + percentOf(
                n,
                totalPaymentValue.toFloat()
            )
        } else {
            "s" + percentOf(
                s,
                totalPaymentValue.toFloat()
            )
        }
    }

    private fun percentOf(value: Float, total: Float): Int {
        // Rounds to the nearest whole percent: 1 of 3 is 33.33, which gives 33.
        return ((value / total) * 100f).roundToInt()
    }

    override fun onSaveCard() {
        // Cancels the current token or payment request if it is still active, so its results no
        // longer reach the view.
        subscription?.let {
            if (!it.isUnsubscribed)
                it.unsubscribe()
        }
    }
}
