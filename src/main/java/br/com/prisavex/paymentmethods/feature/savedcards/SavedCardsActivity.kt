/*
 * Hosts the saved-card selection screen, acting as the SavedCardsView for SavedCardsPresenterImpl
 * and owning the CardsAdapter. onCreate builds the adapter and presenter inside requireSession,
 * and onStart then asks the presenter to load cards. The presenter calls back here to show the
 * cards, switch the bottom button between "proceed" and "new card", and rebind rows. Both the
 * bottom button and the presenter, after an empty list or a failed load, lead to
 * openMultipleCards. That method stores the presenter's current selection in the payment extras
 * and moves on to MultipleCardsActivity. Analytics events are sent on page view and on button
 * press.
 */
package br.com.prisavex.paymentmethods.feature.savedcards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.prisavex.paymentmethods.PaymentMethods
import br.com.prisavex.paymentmethods.R
import br.com.prisavex.paymentmethods.analytics.PaymentAnalytics
import br.com.prisavex.paymentmethods.api.model.SavedCreditCard
import br.com.prisavex.paymentmethods.feature.multiplecards.MultipleCardsActivity
import br.com.prisavex.paymentmethods.payment.SelectedSavedCards
import br.com.prisavex.paymentmethods.ui.base.BaseActivity
import br.com.prisavex.paymentmethods.utils.getExtrasOrEmpty
import br.com.prisavex.paymentmethods.utils.startActivityClearTop
import kotlinx.android.synthetic.main.activity_saved_cards.*

class SavedCardsActivity : BaseActivity(), SavedCardsView {

    override lateinit var presenter: SavedCardsPresenter
    private lateinit var adapter: CardsAdapter
    private lateinit var paymentExtras: Bundle
    private var cardLimit: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_saved_cards)

        requireSession {

            // paymentExtras must be assigned before setupAdapter and trackPageView, because both
            // of them read it.
            paymentExtras = intent.getExtrasOrEmpty()

            setupAdapter()
            setupToolbar()
            setupNextButton()
            trackPageView()
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.loadCards()
    }

    override fun showCards(cards: List<SavedCreditCard>) {
        adapter.setCards(cards)
        rv_saved_cards.layoutManager = LinearLayoutManager(this)
        rv_saved_cards.adapter = adapter
    }

    // Returns the adapter's whole list, not only the checked cards; the presenter indexes it by
    // row position to find the tapped card.
    override fun getSelectedCards(): List<SavedCreditCard> = adapter.getCards()

    override fun notifyCardChanged(position: Int) {
        adapter.notifyItemChanged(position)
    }

    override fun onCardCheckChanged(position: Int, selected: Boolean) {
        presenter.onCardCheckChanged(position, selected)
    }

    override fun openMultipleCards() {
        val selectedCards = presenter.getSelectedCards()
        // When this is reached from the presenter after an empty list or a failed load, the
        // selection is an empty list.
        paymentExtras.putSerializable("SELECTED_SAVED_CARDS", SelectedSavedCards(selectedCards))
        startActivityClearTop(MultipleCardsActivity.newIntent(this, paymentExtras))
    }

    override fun showLoading() {
        showLoading(getString(R.string.loading_saved_cards))
    }

    override fun showProceedButton() {
        val textButton = getString(R.string.proceed)
        // Comparing the text first avoids resetting the drawable when the button is already in
        // this state, since the presenter calls this on every check change.
        if (btn_next_step.text != textButton) {
            btn_next_step.text = textButton
            btn_next_step.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    override fun showNewCardButton() {
        val textButton = getString(R.string.payment_new_card)
        if (btn_next_step.text != textButton) {
            btn_next_step.text = textButton
            btn_next_step.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_card, 0, 0, 0)
        }
    }

    override fun showCardLimitReached() {
        // cardLimit is the same value passed to the presenter as its maximum, so the message
        // matches the enforced limit.
        Toast.makeText(this,
                getString(R.string.max_card_limit, cardLimit.toString()),
                Toast.LENGTH_SHORT).show()
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupAdapter() {
        val callBack = this
        adapter = CardsAdapter(callBack)

        cardLimit = getMaxNumberOfCards(paymentExtras)
        // The presenter's init assigns itself to this activity's presenter property, so the
        // returned instance need not be kept; cardLimit must be read before this call.
        SavedCardsPresenterImpl(callBack, injection.apiService, cardLimit)
    }

    private fun setupNextButton() {
        btn_next_step.setOnClickListener({
            // Tracking runs before navigation, so it still reads the button text as the user saw
            // it.
            trackSelectEvent()
            openMultipleCards()
        })
    }

    companion object {
        fun createIntent(context: Context, data: Bundle): Intent {
            val intent = Intent(context, SavedCardsActivity::class.java)
            intent.putExtras(data)
            return intent
        }
    }

    private fun trackPageView() {
        val trackerLabel = getString(R.string.gtm_hash_page_saved_cards)
        val origemFunilLabel = getString(R.string.gtm_param_origem_funil)
        val tagLabel = getString(R.string.gtm_param_payment_funnel)
        val stepLabel = getString(R.string.gtm_param_payment_step)

        val productTypeLabel = getProductLabel(paymentExtras, PaymentMethods.productType)

        PaymentMethods.paymentMethodsAnalytics
                .trackEvent(PaymentAnalytics.EventTracker(trackerLabel)
                        .addString(origemFunilLabel, productTypeLabel)
                        .addString(tagLabel, getString(R.string.gtm_tag_payment_funnel))
                        .addString(stepLabel, getString(R.string.gtm_change_payment_page_parameter_step_second))
                )
    }

    private fun trackSelectEvent() {
        val trackerLabel = getString(R.string.gtm_hash_event_select_saved_cards)
        val origemFunilLabel = getString(R.string.gtm_param_origem_funil)
        val buttonNameLabel = getString(R.string.gtm_param_payment_button_name)

        val productTypeLabel = getProductLabel(paymentExtras, PaymentMethods.productType)
        val quantityLabel = getString(R.string.gtm_param_qtd_cards)

        PaymentMethods.paymentMethodsAnalytics
                .trackEvent(PaymentAnalytics.EventTracker(trackerLabel)
                        .addString(origemFunilLabel, productTypeLabel)
                        .addInt(quantityLabel, presenter.getSelectedCards().size)
                        .apply {
                            // The button's label is the only record of which state the button is
                            // in, so it decides which button name is reported.
                            if (btn_next_step.text.toString() == getString(R.string.payment_new_card)) {
                                addString(buttonNameLabel, getString(R.string.gtm_param_payment_others))
                            } else {
                                addString(buttonNameLabel, getString(R.string.proceed))
                            }
                        })
    }

    override fun onDestroy() {
        // presenter is assigned only inside the requireSession block, so it may still be
        // uninitialized here.
        if (this::presenter.isInitialized) {
            presenter.unsubscribe()
        }
        super.onDestroy()
    }
}
