/*
 * Declares the screen side of the multiple-cards feature. It holds lists of new and saved card
 * payments and a card count, and shows loading, error and empty states. The adapter's view holders
 * call its handlers when a row's value, card data, nickname, checkbox or removal changes.
 */
package br.com.prisavex.paymentmethods.feature.multiplecards

import android.widget.EditText
import br.com.prisavex.paymentmethods.PaymentCallback
import br.com.prisavex.paymentmethods.api.model.CreditCard2
import br.com.prisavex.paymentmethods.feature.multiplecards.callbacks.CardsListener
import br.com.prisavex.paymentmethods.payment.CreditCardPayment
import br.com.prisavex.paymentmethods.payment.PaymentOrder
import br.com.prisavex.paymentmethods.payment.SavedCardPayment
import br.com.prisavex.paymentmethods.ui.PaymentView
import java.math.BigDecimal

internal interface MultipleCardsView : PaymentCallback<MultipleCardsPresenter> {

    fun showInstallments(
        inCash: Int,
        installments: Int,
        installmentFrom: Int,
        tax: Float,
        taxLabel: String
    )

    fun showCardSelection(order: PaymentOrder)

    fun bindValueField(callback: CardsListener, field: EditText)

    fun updateCard(
        card: PaymentView,
        callback: CardsListener,
        cardData: CreditCard2,
        adapterPosition: Int
    )

    fun updateNickName(nickName: String, adapterPosition: Int)

    fun showError(error: Throwable)

    /**
     * The adapter sends isCreditCard true with a multipleCreditCards index and false with a
     * savedCards index.
     */
    fun updateValue(
        value: BigDecimal,
        adapterPosition: Int,
        isCreditCard: Boolean
    )

    fun updateCheckState(isChecked: Boolean, adapterPosition: Int)

    fun showAddCard()

    fun showLoadError(error: Throwable)

    /**
     * The saved-card holder calls this with its adapter position, which equals its savedCards
     * index.
     */
    fun removeCard(adapterPosition: Int)

    val multipleCreditCards: ArrayList<CreditCardPayment>

    /**
     * Despite the parameter name, the adapter calls this with an index into multipleCreditCards.
     */
    fun notifyItemRemoved(adapterPosition: Int)

    val savedCards: ArrayList<SavedCardPayment>

    fun notifyItemChanged(adapterPosition: Int)

    val cardCount: Int

    fun showCardCount(cardCount: Int)

    fun showLoading()

    fun hideLoading2()

    fun showEmptyState()
    fun hideEmptyState()
    fun hideLoading()
}
