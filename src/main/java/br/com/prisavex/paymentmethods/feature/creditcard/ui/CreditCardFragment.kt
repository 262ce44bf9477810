/*
 * Shows the card form and serves as the view the presenter drives. It turns field focus into
 * hints, reports loading, amount and payment events to analytics, and opens the receipt or error
 * screens using the host activity's extras. Card flips drive the screen's state. On the back side
 * it shows the CVV hint, asks the presenter for the brand that sizes the CVV field, shows the
 * retry button, and switches the toolbar to a back icon that flips the card again. It casts its
 * host to CreditCardActivity in several places.
 */
package br.com.prisavex.paymentmethods.feature.creditcard.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.prisavex.paymentmethods.PaymentMethods
import br.com.prisavex.paymentmethods.R
import br.com.prisavex.paymentmethods.analytics.PaymentAnalytics
import br.com.prisavex.paymentmethods.feature.creditcard.view.CardBrandResources
import br.com.prisavex.paymentmethods.feature.payment.approved.ReceiptActivity
import br.com.prisavex.paymentmethods.feature.payment.error.PaymentErrorNavigator
import br.com.prisavex.paymentmethods.feature.payment.methods.PaymentMethod
import br.com.prisavex.paymentmethods.payment.PaymentOrder
import br.com.prisavex.paymentmethods.ui.PaymentView
import br.com.prisavex.paymentmethods.ui.base.BaseActivity
import br.com.prisavex.paymentmethods.ui.view.CreditCardView
import br.com.prisavex.paymentmethods.feature.creditcard.ui.CreditCardView as CreditCardView2
import br.com.prisavex.paymentmethods.utils.getExtrasOrEmpty
import br.com.prisavex.paymentmethods.utils.startActivityClearTop
import kotlinx.android.synthetic.main.fragment_credit_card.*

internal class CreditCardFragment : Fragment(), View.OnFocusChangeListener, CreditCardView2, CreditCardView.OnFlipListener {

    // Declared lateinit and never assigned here, so onDestroy checks isInitialized before
    // detaching.
    override lateinit var presenter: CreditCardPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_credit_card, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindCardListeners()
        setupTryAgainButton()
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Only gaining focus updates the hint. Losing focus leaves the previous text in place.
        if (hasFocus) {
            txt_hint.setText(
                CardBrandResources.getHintRes(
                    when (view.id) {
                        R.id.edt_card_number -> CreditCardView.Field.CARD_NUMBER
                        R.id.edt_holder_name -> CreditCardView.Field.CARDHOLDER_NAME
                        R.id.edt_expiry_date -> CreditCardView.Field.EXPIRY_DATE
                        R.id.edt_cvv -> CreditCardView.Field.CVV
                        else -> CreditCardView.Field.CARD_NUMBER
                    }
                )
            )
        }
    }

    override val cardView: PaymentView
        get() = credit_card_view

    override fun showLoading() {
        // When the fragment is detached, activity is null, and neither the event nor the loading
        // indicator happens.
        activity?.let {
            PaymentAnalytics.EventTracker(getString(R.string.gtm_hash_page_loading))
                .addString(
                    getString(R.string.gtm_param_origem_funil),
                    BaseActivity.getProductLabel(it.intent.getExtrasOrEmpty(), PaymentMethods.productType)
                )
                .addString(getString(R.string.gtm_param_payment_type), PaymentMethod.CREDIT_CARD.toString())
                .also { tracker -> PaymentMethods.paymentMethodsAnalytics.trackEvent(tracker) }

            (it as CreditCardActivity).showLoading()
        }
    }

    override fun hideLoading() {
        (activity as CreditCardActivity).hideLoading()
    }

    override fun showPayment(receiptData: PaymentOrder) {
        activity?.let {
            // Opens the receipt with startActivityClearTop, passing the same product label used
            // for analytics.
            it.startActivityClearTop(
                ReceiptActivity.createIntent(
                    it,
                    receiptData, BaseActivity.getProductLabel((activity as CreditCardActivity).intent.getExtrasOrEmpty(), PaymentMethods.productType)
                )
            )
        }
    }

    // Nothing opens if the activity has no extras. showFailure differs only by passing true as the
    // last argument.
    override fun showError(error: Throwable) {
        (activity as CreditCardActivity).intent.extras?.let {
            startActivity(
                PaymentErrorNavigator.createIntent(context!!, PaymentMethod.CREDIT_CARD, it, error)
            )
        }
    }

    override fun showFailure(error: Throwable) {
        (activity as CreditCardActivity).intent.extras?.let {
            startActivity(
                PaymentErrorNavigator.createIntent(context!!, PaymentMethod.CREDIT_CARD, it, error, true)
            )
        }
    }

    override fun onFlipped() {
        // Only the back side changes the hint and the CVV length. The retry button and the toolbar
        // update on every flip.
        if (credit_card_view.currentSide == CreditCardView.Side.BACK) {
            txt_hint.setText(R.string.hint_cvv)
            // The presenter maps the typed card number to a CardBrand, which may be null, and that
            // result is passed on to size the CVV field.
            credit_card_view.setCvvFieldLength(
                presenter.getCvvFieldLength(
                    credit_card_view.creditCardData.number
                )
            )
        }

        updateTryAgainVisibility()
        updateToolbarNavigation(activity as CreditCardActivity)
    }

    // Does not display the amount. It only sends the make-payment event with the amount as the
    // payment value.
    override fun showAmount(amount: Float) {
        activity?.let {
            PaymentAnalytics.EventTracker(getString(R.string.gtm_hash_event_make_payment_single_card))
                .addString(getString(R.string.gtm_param_origem_funil), BaseActivity.getProductLabel(it.intent.getExtrasOrEmpty(), PaymentMethods.productType))
                .addFloat(getString(R.string.gtm_param_payment_value), amount)
                .also { tracker -> PaymentMethods.paymentMethodsAnalytics.trackEvent(tracker) }
        }
    }

    private fun updateTryAgainVisibility() {
        // Shown only on the back side. On the front it is GONE, so it takes up no layout space.
        btn_try_again.visibility = if (credit_card_view.currentSide == CreditCardView.Side.FRONT) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun updateToolbarNavigation(activity: CreditCardActivity) {
        // On the back side, the icon flips the card to the front. On the front side, the close
        // icon runs onBackPressed, matching setupToolbar.
        if (activity.credit_card_view.currentSide == CreditCardView.Side.BACK) {
            activity.setNavigationAction(R.drawable.ic_back, activity.credit_card_view::flipCard)
        } else {
            activity.setNavigationAction(R.drawable.ic_close, activity::onBackPressed)
        }
    }

    private fun bindCardListeners() {
        // Registers this fragment for both focus changes and flips, so the card view drives
        // onFocusChange and onFlipped.
        credit_card_view.attachFocusListener(this)
        credit_card_view.onFlipListener = this
    }

    private fun setupTryAgainButton() {
        // Hidden until onFlipped finds the back side.
        btn_try_again.visibility = View.GONE
        btn_try_again.setOnClickListener {
            presenter.submitCardData(credit_card_view.creditCardData)
        }
    }

    override fun onDestroy() {
        if (::presenter.isInitialized) presenter.detachView()
        super.onDestroy()
    }

    companion object {
        /**
         * Lets CreditCardActivity find an existing instance instead of adding a second one.
         */
        const val TAG = "CreditCardFragment.TAG"
    }
}
