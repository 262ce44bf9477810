/*
 * Runs the screen for paying with several credit cards, acting as the view a presenter drives. On
 * creation it reads the intent extras, builds the card adapter and the presenter from them, then
 * wires the toolbar, the try-again button and the card list. The new and saved card lists live in
 * the adapter and are exposed through multipleCreditCards and savedCards, which the position-based
 * update methods edit. The remaining callbacks forward user actions to the presenter, refresh the
 * adapter, log analytics events, or leave through startActivityClearTop for the receipt, error or
 * saved-cards screen.
 */
package br.com.prisavex.paymentmethods.feature.multiplecards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.paymentmethods.PaymentMethods
import br.com.prisavex.paymentmethods.PaymentProduct
import br.com.prisavex.paymentmethods.R
import br.com.prisavex.paymentmethods.analytics.PaymentAnalytics
import br.com.prisavex.paymentmethods.api.model.CreditCard2
import br.com.prisavex.paymentmethods.api.model.SavedCreditCard
import br.com.prisavex.paymentmethods.feature.creditcard.validator.CardValidator
import br.com.prisavex.paymentmethods.feature.multiplecards.callbacks.CardsListener
import br.com.prisavex.paymentmethods.feature.multiplecards.view.MultipleCardsToolbar
import br.com.prisavex.paymentmethods.feature.payment.approved.ReceiptActivity
import br.com.prisavex.paymentmethods.feature.payment.error.PaymentErrorNavigator
import br.com.prisavex.paymentmethods.feature.payment.methods.PaymentMethod
import br.com.prisavex.paymentmethods.feature.savedcards.SavedCardsActivity
import br.com.prisavex.paymentmethods.payment.CreditCardPayment
import br.com.prisavex.paymentmethods.payment.PaymentOrder
import br.com.prisavex.paymentmethods.payment.SavedCardPayment
import br.com.prisavex.paymentmethods.payment.SelectedSavedCards
import br.com.prisavex.paymentmethods.ui.PaymentView
import br.com.prisavex.paymentmethods.ui.base.BaseActivity
import br.com.prisavex.paymentmethods.utils.getExtrasOrEmpty
import br.com.prisavex.paymentmethods.utils.startActivityClearTop
import java.math.BigDecimal

/**
 * Implements MultipleCardsView, the interface the presenter built in createPresenter receives as
 * its view.
 */
internal class MultipleCardsActivity : BaseActivity(), MultipleCardsView {
    /**
     * Both lists are read from the adapter on every access, so they throw
     * UninitializedPropertyAccessException until createPresenter has assigned adapter.
     */
    override val multipleCreditCards: ArrayList<CreditCardPayment>
        get() = adapter.multipleCreditCardList

    override val savedCards: ArrayList<SavedCardPayment>
        get() = adapter.savedCards

    /**
     * Never assigned in this class; the comment in createPresenter says the presenter sets it when
     * constructed, which is why onDestroy checks isInitialized.
     */
    override lateinit var presenter: MultipleCardsPresenter

    private lateinit var paymentExtras: Bundle
    /**
     * Stays zero until createPresenter reads it from the extras; showEmptyState prints this value
     * in its toast.
     */
    private var maxCardCount: Int = 0
    private lateinit var adapter: MultipleCardsAdapter

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_multiple_cards)
        // Order matters inside the block: paymentExtras must be set before anything reads it, and
        // createPresenter assigns adapter, so calling setupRecyclerView(adapter) any earlier would
        // throw.
        requireSession {
            paymentExtras = intent.getExtrasOrEmpty()
            bindToolbar()
            createPresenter()
            setupRetryButton()
            setupRecyclerView(adapter)
            trackPageView()
        }
    }

    public override fun showAddCard() {
        presenter.onAddCard()
    }

    override val cardCount: Int
        get() {
            // One less than the adapter's item count: 4 items give 3, and an empty adapter gives
            // -1.
            val count = adapter.itemCount
            return count - 1
        }

    public override fun showLoading() {
        // Enables the try-again button with the orange gradient and white text; hideLoading2
        // disables it with the grey style, so these two methods only toggle that button.
        findViewById<Button>(R.id.btn_try_again).apply {
            isEnabled = true
            setBackgroundResource(R.drawable.bg_button_orange_gradient)
            setTextColor(ContextCompat.getColor(this@MultipleCardsActivity, R.color.white))
        }
    }

    public override fun hideLoading2() {
        findViewById<Button>(R.id.btn_try_again).apply {
            isEnabled = false
            setBackgroundResource(R.drawable.bg_button_disabled)
            setTextColor(ContextCompat.getColor(this@MultipleCardsActivity, R.color.dark_grey_blue_24))
        }
    }

    public override fun updateNickName(nickname: String, position: Int) {
        // position indexes multipleCreditCards, not the saved list; an index outside it throws
        // IndexOutOfBoundsException.
        multipleCreditCards[position].cardNickname = nickname
    }

    public override fun removeCard(position: Int) {
        presenter.onCardRemoved(position)
    }

    public override fun updateCheckState(checked: Boolean, position: Int) {
        multipleCreditCards[position].saveCard = checked
    }

    public override fun notifyItemRemoved(position: Int) {
        presenter.onCardSelected(position)
    }

    public override fun bindValueField(valueHandler: CardsListener, editText: EditText) {
        presenter.bindValueField(valueHandler, editText)
    }

    public override fun updateCard(
        cardErrorListener: PaymentView,
        valueHandler: CardsListener,
        cardData: CreditCard2,
        position: Int
    ) {
        // Replaces the listener, value handler and card data on the existing entry in place; its
        // nickname and saveCard flag keep their values.
        multipleCreditCards[position].apply {
            this.cardErrorListener = cardErrorListener
            this.paymentValueHandler = valueHandler
            this.creditCard = cardData
        }
    }

    public override fun updateValue(amountRemaining: BigDecimal, position: Int, hasError: Boolean) {
        presenter.onValueChanged(amountRemaining, position, hasError)
    }

    public override fun showEmptyState() {
        // maxCardCount comes from the extras in createPresenter, so with a limit of 5 the message
        // is formatted with "5".
        Toast.makeText(
            this,
            getString(R.string.max_card_limit, maxCardCount.toString()),
            Toast.LENGTH_SHORT
        ).show()
    }

    public override fun showCardSelection(receiptData: PaymentOrder) {

        // Opens the receipt with the finished order and a product label built from the extras and
        // the current product type.
        startActivityClearTop(
            ReceiptActivity.createIntent(
                this,
                receiptData,
                getProductLabel(paymentExtras, PaymentMethods.productType)
            )
        )
    }

    public override fun showError(error: Throwable) {
        // Differs from showLoadError only by the trailing true passed to createIntent; both open
        // the error screen for MULTIPLE_CREDIT_CARD with the original extras.
        startActivityClearTop(
            PaymentErrorNavigator.createIntent(
                this,
                PaymentMethod.MULTIPLE_CREDIT_CARD,
                paymentExtras,
                error,
                true
            )
        )
    }

    public override fun showLoadError(error: Throwable) {
        startActivityClearTop(
            PaymentErrorNavigator.createIntent(
                this,
                PaymentMethod.MULTIPLE_CREDIT_CARD,
                paymentExtras,
                error
            )
        )
    }

    public override fun hideEmptyState() {

        PaymentMethods.paymentMethodsAnalytics.trackEvent(
            PaymentAnalytics.EventTracker(getString(R.string.gtm_hash_page_loading))
                .addString(
                    getString(R.string.gtm_param_origem_funil),
                    getProductLabel(paymentExtras, PaymentMethods.productType)
                )
                .addString(
                    getString(R.string.gtm_param_payment_type),
                    PaymentMethod.MULTIPLE_CREDIT_CARD.toString()
                )
        )

        // This is the one-argument showLoading, not this class's no-argument method that restyles
        // the try-again button.
        showLoading(null)
    }

    public override fun notifyItemChanged(position: Int) {
        // The adapter is told a row was inserted at position so the list shows it there; the
        // add-card event is logged afterwards.
        adapter.notifyItemInserted(position)
        PaymentMethods.paymentMethodsAnalytics.trackEvent(
            PaymentAnalytics.EventTracker(getString(R.string.gtm_hash_event_add_card_multi_cards))
                .addString(
                    getString(R.string.gtm_param_origem_funil),
                    getProductLabel(paymentExtras, PaymentMethods.productType)
                )
        )
    }

    public override fun showCardCount(position: Int) {
        // Tells the adapter the row at position was removed; the backing list must already have
        // lost that entry for RecyclerView to stay consistent.
        adapter.notifyItemRemoved(position)
    }

    public override fun showInstallments(
        totalCards: Int,
        savedCardsCount: Int,
        newCardsCount: Int,
        paymentValue: Float,
        maxPercentInCard: String
    ) {

        // Logs one make-payment event carrying the total, saved and new card counts, the payment
        // value and maxPercentInCard as given.
        PaymentMethods.paymentMethodsAnalytics.trackEvent(
            PaymentAnalytics.EventTracker(getString(R.string.gtm_hash_event_make_payment_multi_cards))
                .addString(
                    getString(R.string.gtm_param_origem_funil),
                    getProductLabel(paymentExtras, PaymentMethods.productType)
                )
                .addInt(
                    getString(R.string.gtm_param_qtd_cards),
                    totalCards
                )
                .addInt(
                    getString(R.string.gtm_param_qtd_saved_cards),
                    savedCardsCount
                )
                .addInt(
                    getString(R.string.gtm_param_qtd_new_cards),
                    newCardsCount
                )
                .addFloat(
                    getString(R.string.gtm_param_payment_value),
                    paymentValue
                )
                .addString(
                    getString(R.string.gtm_param_total_percent),
                    maxPercentInCard
                )
        )
    }

    public override fun onBackPressed() {
        // With any saved card the user goes to SavedCardsActivity with the original intent extras;
        // if the intent has no extras nothing happens and the screen stays open. With no saved
        // cards the activity just finishes.
        if (savedCards.size > 0) {
            intent.extras?.let {
                startActivityClearTop(
                    SavedCardsActivity.createIntent(this, it)
                )
            }
        } else {
            finish()
        }
    }

    private fun bindToolbar() {
        setSupportActionBar(findViewById<MultipleCardsToolbar>(R.id.toolbar))
        // The toolbar's navigation icon follows the same back rule as the system back button.
        findViewById<MultipleCardsToolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Reads paymentExtras for the funnel origin, so it must run after onCreate has assigned it.
     */
    private fun trackPageView() {
        PaymentMethods.paymentMethodsAnalytics.trackEvent(
            PaymentAnalytics.EventTracker(getString(R.string.gtm_hash_page_multi_cards))
                .addString(
                    getString(R.string.gtm_param_origem_funil),
                    getProductLabel(paymentExtras, PaymentMethods.productType)
                )
                .addString(
                    getString(R.string.gtm_param_payment_funnel),
                    getString(R.string.gtm_tag_payment_funnel)
                )
                .addString(
                    getString(R.string.gtm_param_payment_step),
                    getString(R.string.gtm_change_payment_page_parameter_step_second)
                )
        )
    }

    private fun createPresenter() {
        // adapter is created first because cardCount, both card lists and setupRecyclerView all
        // read it.
        adapter = createAdapter()
        maxCardCount = getMaxNumberOfCards(paymentExtras)
        // Recharge and invoice payments read their data through different extras helpers; the
        // result supplies both the toolbar amount and the presenter.
        val payment = when (PaymentMethods.productType) {
            PaymentProduct.RECHARGE -> getRechargeData(paymentExtras)
            PaymentProduct.INVOICE -> getInvoiceData(paymentExtras)
        }
        // Going through toString builds the BigDecimal from the printed digits, so a value printed
        // as 12.5 becomes exactly 12.5.
        findViewById<MultipleCardsToolbar>(R.id.toolbar)
            .setPaymentValue(payment.productValue.toString().toBigDecimal())
        // The presenter registers itself on this view when it is created
        MultipleCardsPresenter2(
            CardValidator,
            this,
            getMinimumCardPayment(paymentExtras),
            payment,
            maxCardCount,
            findViewById<MultipleCardsToolbar>(R.id.toolbar),
            injection.gatewayService,
            injection.apiService,
            injection.gatewayKey,
            getString(R.string.invoice)
        )
    }

    private fun setupRecyclerView(cardsAdapter: MultipleCardsAdapter) {
        findViewById<RecyclerView>(R.id.rv_multiple_cards).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_multiple_cards).adapter = cardsAdapter
    }

    private fun createAdapter(): MultipleCardsAdapter {
        // With no saved cards the new-card list starts with one blank CreditCardPayment; with two
        // saved cards it starts empty and the saved list holds two SavedCardPayment entries.
        val savedCards = getSavedCardsFromBundle(paymentExtras).list
        return if (savedCards.isEmpty()) {
            MultipleCardsAdapter(
                this,
                arrayListOf(CreditCardPayment()),
                buildCardList(savedCards)
            )
        } else {
            MultipleCardsAdapter(
                this,
                arrayListOf(),
                buildCardList(savedCards)
            )
        }
    }

    private fun buildCardList(list: ArrayList<SavedCreditCard>): ArrayList<SavedCardPayment> {
        // Wraps each saved card in the order given; an empty input yields an empty list.
        val result = arrayListOf<SavedCardPayment>()
        list.forEach {
            result.add(SavedCardPayment(savedCreditCard = it))
        }
        return result
    }

    private fun setupRetryButton() {
        // presenter is read when the button is clicked, not when the listener is set.
        findViewById<Button>(R.id.btn_try_again).setOnClickListener { presenter.onAddCardClicked() }
    }

    override fun onDestroy() {
        // presenter may never be set if the setup block did not complete, so this check avoids
        // UninitializedPropertyAccessException; onSaveCard runs before super.onDestroy.
        if (::presenter.isInitialized) {
            presenter.onSaveCard()
        }
        super.onDestroy()
    }

    companion object IntentHelper {
        /**
         * Copies every extra of data into the intent; onCreate later reads them back as
         * paymentExtras.
         */
        fun newIntent(context: Context, data: Bundle): Intent {
            return Intent(context, MultipleCardsActivity::class.java).apply {
                putExtras(data)
            }
        }

        fun getSavedCardsFromBundle(bundle: Bundle): SelectedSavedCards {
            // Without the SELECTED_SAVED_CARDS key an empty SelectedSavedCards is returned, which
            // makes createAdapter start with one blank new card.
            return if (bundle.containsKey("SELECTED_SAVED_CARDS"))
                bundle.getSerializable("SELECTED_SAVED_CARDS") as SelectedSavedCards else {
                SelectedSavedCards()
            }
        }
    }
}
