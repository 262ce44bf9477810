/*
 * Shows saved credit cards as selectable rows in a RecyclerView and reports each check toggle back
 * to a SavedCardsView. The list is handed in through setCards and read back through getCards,
 * which yields an empty list until a list is set. setCards does not notify the RecyclerView, so
 * the caller has to refresh it. Each row's check mark mirrors the card's checked flag, so a row is
 * brought up to date by changing that flag and rebinding the position.
 */
package br.com.prisavex.paymentmethods.feature.savedcards

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.paymentmethods.R
import br.com.prisavex.paymentmethods.api.model.SavedCreditCard
import br.com.prisavex.paymentmethods.feature.creditcard.view.CardBrandResources
import br.com.prisavex.paymentmethods.ui.view.RoundedCheckView

class CardsAdapter(private val view: SavedCardsView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var cards: List<SavedCreditCard>? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
            bindViewHolder(holder as CardViewHolder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
            = createCardViewHolder(parent, viewType)

    override fun getItemCount(): Int = getCards().size

    fun createCardViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_saved_card, parent, false)
        return CardViewHolder(view)
    }

    /**
     * Rows are recycled, so every field is set again on each bind; for lastDigits "1234" the
     * number reads "XXXX 1234".
     */
    fun bindViewHolder(holder: CardViewHolder, position: Int) = with(holder) {
        val card = getCards()[position]
        checkView.checked = card.checked
        numbersView.text = "XXXX " + card.lastDigits
        if (!TextUtils.isEmpty(card.nicknameCard)) {
            nameView.text = card.nicknameCard
            // A recycled holder may have hidden the name for an earlier card with no nickname, so
            // the name is made visible again here.
            if (nameView.visibility == View.GONE) {
                nameView.visibility = View.VISIBLE
            }
        } else {
            nameView.visibility = View.GONE

        }
        val brandIcon = CardBrandResources.getBrandIcon(card.brand, true)
        brandView.setImageResource(brandIcon)
    }

    fun setCards(cards: List<SavedCreditCard>) {
        this.cards = cards
    }

    fun getCards() = cards ?: ArrayList()

    inner class CardViewHolder(view : View) : RecyclerView.ViewHolder(view), RoundedCheckView.OnCheckChangedListener {

        val nameView : TextView
        val numbersView  : TextView
        val checkView : RoundedCheckView
        val brandView : ImageView

        init {
            nameView = view.findViewById(R.id.txt_card_name) as TextView
            numbersView = view.findViewById(R.id.txt_card_numbers) as TextView
            checkView = view.findViewById(R.id.btn_select_card) as RoundedCheckView
            brandView = view.findViewById(R.id.img_card_brand) as ImageView

            checkView.checkChangedListener = this
        }

        override fun onCheckChanged(isChecked: Boolean) {
            // Here view is the adapter's SavedCardsView, because the holder's constructor
            // parameter is visible only in init; adapterPosition is the row's current index in the
            // list.
            view.onCardCheckChanged(adapterPosition, isChecked)
        }
    }
}
