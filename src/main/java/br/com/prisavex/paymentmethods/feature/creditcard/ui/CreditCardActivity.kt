/*
 * Hosts the credit card payment screen. After the layout is set, and inside the block passed to
 * requireSession, it sets up the toolbar, attaches a CreditCardFragment, builds a
 * CreditCardPresenterImpl around that fragment, and sends a page-view analytics event. The payment
 * product read from PaymentMethods decides both which payment data is loaded and the analytics
 * label. The fragment later calls setNavigationAction to change the toolbar when the card flips.
 */
package br.com.prisavex.paymentmethods.feature.creditcard.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.DrawableRes
import br.com.prisavex.paymentmethods.PaymentClient
import br.com.prisavex.paymentmethods.PaymentMethods
import br.com.prisavex.paymentmethods.PaymentProduct
import br.com.prisavex.paymentmethods.R
import br.com.prisavex.paymentmethods.analytics.PaymentAnalytics
import br.com.prisavex.paymentmethods.payment.RechargePaymentData
import br.com.prisavex.paymentmethods.ui.base.BaseActivity
import br.com.prisavex.paymentmethods.ui.extensions.addFragment
import br.com.prisavex.paymentmethods.ui.extensions.findFragmentByTag
import br.com.prisavex.paymentmethods.utils.getExtrasOrEmpty
import kotlinx.android.synthetic.main.activity_credit_card.*

internal class CreditCardActivity : BaseActivity() {

    // Assigned only in setupFragment. Reading it earlier throws, so trackPageView must run after
    // setupFragment.
    private lateinit var product: PaymentProduct

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credit_card)

        requireSession {
            setupToolbar()
            setupFragment()
            trackPageView()
        }
    }

    private fun trackPageView() {
        PaymentAnalytics.EventTracker(getString(R.string.gtm_hash_page_single_card))
            .addString(
                getString(R.string.gtm_param_origem_funil),
                getProductLabel(intent.getExtrasOrEmpty(), product)
            )
            .addString(getString(R.string.gtm_param_payment_funnel), getString(R.string.gtm_tag_payment_funnel))
            .addString(getString(R.string.gtm_param_payment_step), getString(R.string.gtm_change_payment_page_parameter_step_first))
            .also { PaymentMethods.paymentMethodsAnalytics.trackEvent(it) }
    }

    private fun setupToolbar() {
        setSupportActionBar(card_toolbar)
        card_toolbar.setNavigationIcon(R.drawable.ic_close)
        card_toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    // Reuses a fragment already registered under the tag, or else creates one. This way the
    // presenter is built around the same instance that is passed to addFragment.
    private fun setupFragment() {
        ((findFragmentByTag(CreditCardFragment.TAG) as CreditCardFragment?) ?: CreditCardFragment()).let { fragment ->
            supportFragmentManager.addFragment(this, R.id.placeholder_credit_card, fragment, CreditCardFragment.TAG)
            product = PaymentMethods.productType

            // Both when expressions have no else branch, so a new PaymentProduct value needs a
            // branch in each.
            val paymentData = when (product) {
                PaymentProduct.INVOICE -> getInvoiceData(intent.getExtrasOrEmpty())
                PaymentProduct.RECHARGE -> getRechargeData(intent.getExtrasOrEmpty())
            }

            val planDescription = when (product) {
                PaymentProduct.INVOICE -> getString(R.string.invoice)
                // The cast assumes getRechargeData returns RechargePaymentData. Any other type
                // throws ClassCastException here.
                PaymentProduct.RECHARGE -> (paymentData as RechargePaymentData).rechargePrePaidDescription
            }

            CreditCardPresenterImpl(
                fragment,
                PaymentClient.creditCardAnalytics,
                paymentData,
                PaymentClient.stringUtils,
                injection.gatewayService,
                injection.apiService,
                injection.gatewayKey,
                planDescription
            )
        }
    }

    // Replaces both the icon and the click handler, so the close action from setupToolbar is gone
    // until it is set again.
    fun setNavigationAction(
        @DrawableRes icon: Int,
        listener: () -> Unit
    ) {
        card_toolbar.setNavigationIcon(icon)
        card_toolbar.setNavigationOnClickListener { listener() }
    }

    companion object {
        /**
         * Copies every entry of data into the intent's extras. This screen and its fragment later
         * read them for payment data and product labels.
         */
        fun createIntent(context: Context, data: Bundle) = Intent(
            context,
            CreditCardActivity::class.java
        ).apply {
            putExtras(data)
        }
    }
}
