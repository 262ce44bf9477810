/*
 * Base screen for the payment flow. It checks for a shared payment session, reads launch values
 * from a Bundle, and manages one loading dialog found by its tag. Subclasses must wrap their setup
 * in requireSession, because that call is the only place `injection` is assigned. showLoading and
 * hideLoading both look for the same tag, so at most one dialog is kept. The companion readers
 * turn absent number extras into zero.
 */
package br.com.prisavex.paymentmethods.ui.base

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.prisavex.paymentmethods.PaymentClient
import br.com.prisavex.paymentmethods.PaymentMethods
import br.com.prisavex.paymentmethods.PaymentProduct
import br.com.prisavex.paymentmethods.payment.InvoicePaymentData
import br.com.prisavex.paymentmethods.payment.RechargePaymentData
import br.com.prisavex.paymentmethods.ui.extensions.findFragmentByTag
import br.com.prisavex.paymentmethods.ui.loading.LoadingDialogFragment
import java.math.BigDecimal

abstract class BaseActivity : AppCompatActivity() {
    /**
     * This is lateinit, so reading it before requireSession has run its block throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var injection: PaymentClient

    companion object {
        private const val PAYMENT_INVOICE_DATA_KEY = "PAYMENT_INVOICE_DATA_KEY"
        private const val RECHARGE_PAYMENT_DATA_KEY = "RECHARGE_PAYMENT_DATA_KEY"
        private const val PAYMENT_MAX_NUMBER_OF_CARDS = "PAYMENT_MAX_NUMBER_OF_CARDS"
        private const val MINIMUM_CARD_PAYMENT = "MINIMUM_CARD_PAYMENT"

        /**
         * The extra must be present, because casting a missing (null) value to the non-null type
         * throws.
         */
        fun getInvoiceData(bundle: Bundle) =
            bundle.getSerializable(PAYMENT_INVOICE_DATA_KEY) as InvoicePaymentData

        fun getRechargeData(bundle: Bundle) =
            bundle.getSerializable(RECHARGE_PAYMENT_DATA_KEY) as RechargePaymentData

        /**
         * An absent key reads as "0", so the result is 0. Text that is not a number makes toInt
         * throw.
         */
        fun getMaxNumberOfCards(bundle: Bundle) =
            bundle.getString(PAYMENT_MAX_NUMBER_OF_CARDS, "0").toInt()

        /**
         * The value is parsed as a Float and then rebuilt from its text, so "10.5" becomes
         * BigDecimal 10.5 and an absent key becomes 0.0.
         */
        fun getMinimumCardPayment(bundle: Bundle) =
            BigDecimal(bundle.getString(MINIMUM_CARD_PAYMENT, "0").toFloat().toString())

        fun getProductLabel(bundle: Bundle, product: PaymentProduct) = when (product) {
            PaymentProduct.RECHARGE -> getRechargeData(bundle).rechargeType.toString().toLowerCase()
            PaymentProduct.INVOICE -> "fatura"
        }
    }

    /**
     * Without an initialized session, the block never runs. The screen reports RESULT_CANCELED and
     * finishes itself together with the activities below it in the task that share its affinity.
     */
    fun requireSession(block: () -> Unit) {
        if (PaymentMethods.isInitialized().not()) {
            setResult(Activity.RESULT_CANCELED)
            finishAffinity()
        } else {
            injection = PaymentMethods.injection
            block()
        }
    }

    fun showLoading(message: String? = null) {
        // A finishing activity gets no fragment transactions.
        if (isFinishing) return

        // Running the dismissal at once makes the lookup below miss the old dialog, so a new one
        // is built with the new message.
        hideLoading()
        supportFragmentManager.executePendingTransactions()

        val loadingFragment =
            findFragmentByTag(LoadingDialogFragment.TAG) as LoadingDialogFragment?
                ?: LoadingDialogFragment.newInstance(message)

        if (!loadingFragment.isVisible) {
            loadingFragment.show(supportFragmentManager, LoadingDialogFragment.TAG)
        }
    }

    fun hideLoading() {
        if (isFinishing) return

        val loadingFragment =
            findFragmentByTag(LoadingDialogFragment.TAG) as LoadingDialogFragment?

        loadingFragment?.dismiss()
    }
}
