/*
 * Shows, in one RecyclerView list, the saved cards and the new credit cards a payment is split
 * across, followed by a single add-card row. Each row's view holder wires its fields to the
 * MultipleCardsView passed in. When an event fires, the holder turns its adapter position into an
 * index into the matching list. Binding sets each payment's paymentValueHandler to the holder, so
 * value checks can put an error on that row's field or clear it. The adapter never changes the two
 * lists; it reads their sizes and items whenever it lays out or binds a row.
 */
package br.com.prisavex.paymentmethods.feature.multiplecards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.paymentmethods.R
import br.com.prisavex.paymentmethods.api.model.CreditCard2
import br.com.prisavex.paymentmethods.feature.creditcard.view.CardBrandResources
import br.com.prisavex.paymentmethods.feature.multiplecards.callbacks.CardsListener
import br.com.prisavex.paymentmethods.payment.CreditCardPayment
import br.com.prisavex.paymentmethods.payment.SavedCardPayment
import br.com.prisavex.paymentmethods.ui.view.CreditCardView
import br.com.prisavex.paymentmethods.ui.view.SavedCardView
import br.com.prisavex.paymentmethods.utils.formatCurrency
import java.math.BigDecimal

internal class MultipleCardsAdapter(
    private val parentView: MultipleCardsView,
    val multipleCreditCardList: ArrayList<CreditCardPayment>,
    val savedCards: ArrayList<SavedCardPayment>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One row per saved card and one per new card, plus the add-card button, so with both lists
     * empty only the button is shown.
     */
    override fun getItemCount() = multipleCreditCardList.size + savedCards.size + 1

    // Saved cards come first, then the new credit cards, and the add-card button is always last.
    override fun getItemViewType(position: Int): Int {
        // Example: 2 saved and 3 new cards give itemCount 6, so position 5 is the button,
        // positions 0 and 1 are saved cards and 2 to 4 are new cards.
        val addCardPosition = itemCount - 1

        return when {
            position >= addCardPosition -> {
                AddCardItem
            }
            position < savedCards.size -> {
                SavedCardItem
            }
            else -> {
                CreditCardItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The layout and the holder chosen for a view type must match, because each holder looks
        // up its child views by id in its initializer.
        val itemLayoutRes = when (viewType) {
            SavedCardItem -> R.layout.item_saved_card_value
            CreditCardItem -> R.layout.item_card_value
            else -> R.layout.item_add_card
        }

        val view = LayoutInflater.from(parent.context).inflate(itemLayoutRes, parent, false)

        return when (viewType) {
            SavedCardItem -> SavedCardViewHolder(view)
            CreditCardItem -> CreditCardViewHolder(view)
            else -> AddCardViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The add-card row has nothing to bind; its click listener is set once, when its holder is
        // created.
        when (getItemViewType(position)) {

            SavedCardItem -> {
                (holder as SavedCardViewHolder).apply {
                    val savedCard = savedCards[position]
                    // A recycled holder is re-pointed on every bind, so value checks report to the
                    // row that currently shows this payment.
                    savedCard.paymentValueHandler = this

                    // A zero or negative value leaves the field blank rather than showing a
                    // formatted zero.
                    val valueText = if (savedCard.paymentValue > BigDecimal("0.0"))
                        savedCard.paymentValue.formatCurrency() else ""

                    valueEditText.setText(valueText)

                    savedCardView.apply {
                        lastNumbers = savedCard.savedCreditCard.lastDigits.orEmpty()
                        imageBrand = CardBrandResources
                            .getBrandIcon(savedCard.savedCreditCard.brand)

                        val nickName = savedCard.savedCreditCard.nicknameCard
                        // With no nickname the label is hidden rather than left empty.
                        if (nickName != null) {
                            this.nickName = nickName
                            findViewById<TextView>(R.id.txt_nick_name).visibility = View.VISIBLE
                        } else {
                            findViewById<TextView>(R.id.txt_nick_name).visibility = View.GONE
                        }
                    }
                }
            }

            CreditCardItem -> {
                (holder as CreditCardViewHolder).apply {
                    val savedCreditCardView = creditCardView
                    // New cards follow the saved ones, so the list index is the position minus the
                    // saved count; with 2 saved cards, position 3 maps to index 1.
                    val cardValue = multipleCreditCardList[position - savedCards.size]
                    // As with saved cards, the holder handles the value callbacks of its row.
                    cardValue.paymentValueHandler = this
                    val valueText = if (cardValue.paymentValue > BigDecimal("0.0"))
                        cardValue.paymentValue.formatCurrency() else ""
                    saveCheckBox.isChecked = cardValue.saveCard
                    nickNameEditText.setText(cardValue.cardNickname ?: "")
                    valueEditText.setText(valueText)
                    savedCreditCardView.creditCardData = cardValue.creditCard

                    // Reports the bound card data at once, so the view gets it through updateCard
                    // without waiting for the user to edit the card.
                    onCardFilled(cardValue.creditCard)
                }
            }

        }
    }

    /**
     * Listeners are attached once in init, but each callback reads adapterPosition when it fires,
     * so a recycled holder reports the row it shows now.
     */
    inner class CreditCardViewHolder(view: View) : RecyclerView.ViewHolder(view),
        CompoundButton.OnCheckedChangeListener, CardsListener,
        CreditCardView.OnCardFilledListener, CreditCardView.OnRemoveListener {

        val creditCardView = itemView.findViewById<CreditCardView>(R.id.credit_card_view)
        val valueEditText: EditText = itemView.findViewById(R.id.edt_value)
        val saveCheckBox: CheckBox = itemView.findViewById(R.id.check_save_credit_card)
        val nickNameEditText: EditText = itemView.findViewById(R.id.edt_card_nickname)

        init {
            parentView.bindValueField(this, valueEditText)
            saveCheckBox.setOnCheckedChangeListener(this)
            nickNameEditText.addTextChangedListener(DiacriticFreeTextWatcher {
                parentView.updateNickName(it, adapterPosition - savedCards.size)
            })
            creditCardView.onCardFilledListener = this
            creditCardView.onRemoveListener = this
        }

        override fun onValueUpdated(value: BigDecimal) {
            // Sends true with a new-card list index; the saved-card holder sends false with a
            // savedCards index.
            parentView.updateValue(value, adapterPosition - savedCards.size, true)
        }

        override fun onRemoveClick() {
            // Like the other callbacks here, it passes the index into the new-card list, not the
            // adapter position.
            parentView.notifyItemRemoved(adapterPosition - savedCards.size)
        }

        override fun onCardFilled(cardData: CreditCard2) {
            parentView.updateCard(creditCardView, this, cardData, adapterPosition - savedCards.size)
        }

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            parentView.updateCheckState(isChecked, adapterPosition - savedCards.size)
        }

        override fun onRemainingValue(minValue: BigDecimal) {
            // Shows the minimum this card needs, formatted as currency, as the field's error.
            valueEditText.error = itemView.resources.getString(R.string.error_min_value_card, minValue.formatCurrency())
        }

        override fun onAddedValue() {
            valueEditText.error = null
        }

        override fun onEmptyValue() {
            valueEditText.error = itemView.resources.getString(R.string.error_empty_value)
            // Focus moves to the empty field so the user lands on it.
            valueEditText.requestFocus()
        }
    }

    /**
     * Property initializers and both init blocks run top to bottom, so the second init must stay
     * below valueEditText or it would bind a field that is not yet set.
     */
    inner class SavedCardViewHolder(view: View) : RecyclerView.ViewHolder(view),
        CardsListener, SavedCardView.OnRemoveListener {

        val savedCardView = itemView.findViewById<SavedCardView>(R.id.saved_card_view)

        init {
            savedCardView.onRemoveListener = this
        }

        override fun onRemove() {
            // No offset is subtracted because saved rows start at position 0, so the adapter
            // position is also the savedCards index.
            parentView.removeCard(adapterPosition)
        }

        val valueEditText: EditText = itemView.findViewById(R.id.edt_value)

        init {
            parentView.bindValueField(this, valueEditText)
        }

        override fun onValueUpdated(value: BigDecimal) {
            parentView.updateValue(value, adapterPosition, false)
        }

        override fun onRemainingValue(minValue: BigDecimal) {
            valueEditText.error = itemView.resources.getString(R.string.error_min_value_card, minValue.formatCurrency())
        }

        override fun onAddedValue() {
            valueEditText.error = null
        }

        override fun onEmptyValue() {
            valueEditText.error = itemView.resources.getString(R.string.error_empty_value)
            valueEditText.requestFocus()
        }

    }

    inner class AddCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val addCardButton = itemView.findViewById<ImageButton>(R.id.btn_add_card)

        init {
            addCardButton.setOnClickListener {
                parentView.showAddCard()
            }
        }
    }

    /**
     * View type ids; onCreateViewHolder treats any value other than the first two as the add-card
     * row.
     */
    private companion object {
        private const val SavedCardItem: Int = 0
        private const val CreditCardItem = 1
        private const val AddCardItem = 2
    }
}
