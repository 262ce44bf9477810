/*
 * Shows one payment receipt on its own screen. createIntent packs the payment order and its origin
 * into the intent. onCreate injects the presenter and hands it both extras. The presenter then
 * calls setupToolbar, setupPaymentSdk and showReceipt, which wire the close button, initialize the
 * payment module and place its ReceiptFragment in sheet_container. Back navigation pops fragments
 * before finishing.
 */
package br.com.prisavex.selfcare.features.receipts.ui.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import br.com.prisavex.paymentmethods.PaymentMethods
import br.com.prisavex.paymentmethods.PaymentModuleConfig
import br.com.prisavex.paymentmethods.PaymentProduct
import br.com.prisavex.paymentmethods.feature.payment.approved.ReceiptFragment
import br.com.prisavex.paymentmethods.payment.PaymentOrder
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.AnalyticsTracker
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.main.tab.TabActivity
import br.com.prisavex.selfcare.features.receipts.di.detail.DetailModule
import br.com.prisavex.selfcare.features.receipts.di.detail.ReceiptDetailComponentImpl
import br.com.prisavex.selfcare.util.FragmentUtils
import kotlinx.android.synthetic.main.activity_default_toolbar_home.*
import java.io.Serializable
import javax.inject.Inject

class ReceiptDetailActivity : AppCompatActivity(), ReceiptDetailView {

    companion object {

        /**
         * Both extra keys must match the ones read in onCreate. The order is read back with
         * getSerializable, so it reaches the presenter as a plain Serializable and is passed on
         * without a cast.
         */
        fun createIntent(context: Context, receiptData: PaymentOrder, productOrigin: String) = Intent(context, ReceiptDetailActivity::class.java).apply {
            putExtra("PAYMENT_ORIGIN_KEY", productOrigin)
            putExtra("RECEIPT_ANALYTICS_INFO", receiptData)
        }
    }

    @Inject lateinit var presenter: ReceiptDetailPresenter
    @Inject lateinit var analytics: EventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the slide-from-bottom animation for this screen's entrance.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_default_toolbar_home)

        // Must run before the presenter or analytics is touched. Both fields are lateinit, and
        // reading either one earlier throws.
        injectDependencies()

        // With no extras nothing is loaded, so the toolbar stays unconfigured and the container
        // stays empty.
        intent.extras?.let {
            @Suppress("DEPRECATION")
            val receiptData = it.getSerializable("RECEIPT_ANALYTICS_INFO")
            val productOrigin = it.getString("PAYMENT_ORIGIN_KEY")
            presenter.loadReceipt(receiptData, productOrigin)
        }
    }

    override fun showReceipt(receiptDataSerializable: Serializable, paymentOrigin: String) {
        val receiptFragment = ReceiptFragment.newInstance(receiptDataSerializable, paymentOrigin)
        FragmentUtils.showFragment(
            supportFragmentManager,
            sheet_container.id,
            receiptFragment,
            true
        )
    }

    override fun setupPaymentSdk() {
        // Both the app's API and the card gateway are served at the base URL of the setting selfcare.api.url.
        val baseUrl = System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/")
        // The API URL is the base with "api/" appended directly, so the base must end in a slash.
        // This runs on every loadReceipt, so each onCreate, including one after recreation,
        // initializes the payment module again.
        val paymentModuleConfig = PaymentModuleConfig.Builder(PaymentProduct.INVOICE)
            .withAnalyticsDelegate(AnalyticsTracker(analytics))
            .withApi(baseUrl + "api/", "")
            .withGatewayBaseUrl(baseUrl)
            .withInvoiceNafKey("YOUR_NAF_PUBLIC_KEY")
            .withInvoiceAfKey("YOUR_AF_PUBLIC_KEY")
            .withMainActivity(TabActivity::class.java)
            .build()

        PaymentMethods.initialize(paymentModuleConfig)
    }

    override fun setupToolbar() {
        tv_title?.text = getString(R.string.receipt_activity_detail_title)
        btn_close?.setImageDrawable(ContextCompat.getDrawable(this@ReceiptDetailActivity, R.drawable.close_android))
        // The event is sent after onBackPressed. finish does not destroy the activity at once, so
        // analytics is still usable here.
        btn_close?.setOnClickListener {
            onBackPressed()
            analytics.setHashFromResource(R.string.gtm_hash_page_receipt_detail_close).send()
        }
    }

    private fun injectDependencies() {
        ReceiptDetailComponentImpl
                .builder()
                .setAppComponent(App.getAppComponent(this))
                .setModule(DetailModule(this))
                .build()
                .inject(this)
    }

    /**
     * With one back stack entry or none, back finishes the activity instead of popping down to an
     * empty container.
     */
    override fun onBackPressed() {
        val backStackCount = supportFragmentManager.backStackEntryCount

        if (backStackCount > 1) supportFragmentManager.popBackStack() else finish()
    }
}
