/*
 * Screen that hosts a ReceiptFragment for a finished payment. createIntent packs a Serializable
 * PaymentOrder and an origin string under fixed keys, and onCreate reads them back inside
 * requireSession to build the fragment. Minimal receipts also get a toolbar whose close button
 * sends an analytics event, then finishes. Permission results are forwarded to the fragment, which
 * is found by its tag.
 */
package br.com.prisavex.paymentmethods.feature.payment.approved

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import br.com.prisavex.paymentmethods.PaymentMethods
import br.com.prisavex.paymentmethods.R
import br.com.prisavex.paymentmethods.analytics.PaymentAnalytics
import br.com.prisavex.paymentmethods.payment.PaymentOrder
import br.com.prisavex.paymentmethods.ui.base.BaseActivity
import br.com.prisavex.paymentmethods.ui.extensions.addFragment
import br.com.prisavex.paymentmethods.utils.finishWithResultOk

import kotlinx.android.synthetic.main.activity_receipt.*

internal class ReceiptActivity : BaseActivity() {

    companion object {
        /**
         * The two keys must match the literals read back in onCreate and createReceiptFragment, or
         * the fragment receives nulls.
         */
        fun createIntent(context: Context, receiptData: PaymentOrder, productOrigin: String): Intent {
            return Intent(context, ReceiptActivity::class.java).apply {
                putExtra("PAYMENT_ORIGIN_KEY", productOrigin)
                putExtra("RECEIPT_DATA", receiptData)
            }
        }
    }

    // Null until the requireSession block runs; sendTrackingEvent then does nothing.
    private var extras: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_receipt)
        requireSession {
            extras = intent.extras
            showReceiptFragment()
            // Minimal receipts get their own toolbar with a close button
            if ((extras?.getSerializable("RECEIPT_DATA") as PaymentOrder).receiptType == ApprovedViewMode.Minimal) {
                // Only Minimal receipts install this toolbar as the action bar; other view modes
                // leave it unset.
                setSupportActionBar(toolbar)
                toolbar.title = getReceiptTitle()
                toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_close_white)
                toolbar.setNavigationOnClickListener {
                    // The event is sent before onBackPressed, because that call finishes the
                    // activity.
                    sendTrackingEvent(R.string.gtm_hash_event_receipt_list_receipt)
                    onBackPressed()
                }
            }
        }
    }

    private fun getReceiptTitle() = getString(R.string.receipt)

    // Back never uses the default behaviour; it always finishes with result OK.
    override fun onBackPressed() {
        finishWithResultOk()
    }

    // Evaluates to null and tracks nothing when extras is null.
    private fun sendTrackingEvent(@StringRes id: Int) =
        extras?.let { bundle ->
            val originEvent = buildOriginEvent(getString(id), bundle)
            PaymentMethods.paymentMethodsAnalytics.trackEvent(originEvent)
        }

    // Builds the event with one string parameter, the origin-funnel label derived from the bundle
    // and PaymentMethods.productType.
    private fun buildOriginEvent(event: String, bundle: Bundle): PaymentAnalytics.EventTracker {
        return PaymentAnalytics.EventTracker(event)
            .addString(
                getString(R.string.gtm_param_origem_funil),
                getProductLabel(
                    bundle,
                    PaymentMethods.productType
                )
            )
    }

    private fun createReceiptFragment(): ReceiptFragment {
        return ReceiptFragment.newInstance(
            extras?.getSerializable("RECEIPT_DATA"),
            extras?.getString("PAYMENT_ORIGIN_KEY")
        )
    }

    private fun showReceiptFragment() {
        // This tag string must equal the one looked up in onRequestPermissionsResult.
        supportFragmentManager.addFragment(this, R.id.frame_receipt_container, createReceiptFragment(), "ReceiptFragment.TAG")
    }

    // Only the request code and grant results are passed on; the permissions array is dropped, and
    // nothing happens if no ReceiptFragment has that tag.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        supportFragmentManager.findFragmentByTag("ReceiptFragment.TAG")?.let { fragment ->
            if (fragment is ReceiptFragment) {
                fragment.onRequestPermissionsResult(requestCode, grantResults)
            }
        }
    }

}
