/*
 * Process-wide entry point to the payment module. initialize stores a PaymentModuleConfig and
 * builds the analytics wrapper and a PaymentClient from it; createIntent then chooses which
 * payment screen to open for a given payment. Most members read lateinit state that initialize
 * sets, so calling them first throws UninitializedPropertyAccessException, and isInitialized lets
 * callers check. The screen choice depends on network availability and on shouldUseSavedCards,
 * which combines three config flags per product.
 */
package br.com.prisavex.paymentmethods

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import br.com.prisavex.paymentmethods.analytics.PaymentAnalytics
import br.com.prisavex.paymentmethods.feature.creditcard.ui.CreditCardActivity
import br.com.prisavex.paymentmethods.feature.payment.error.PaymentErrorActivity
import br.com.prisavex.paymentmethods.feature.payment.error.PaymentErrorType
import br.com.prisavex.paymentmethods.feature.payment.methods.PaymentMethod
import br.com.prisavex.paymentmethods.feature.savedcards.SavedCardsActivity
import br.com.prisavex.paymentmethods.payment.BasePaymentData
import br.com.prisavex.paymentmethods.payment.RechargePaymentData
import br.com.prisavex.paymentmethods.ui.extensions.isNetworkAvailable
import java.io.Serializable

object PaymentMethods {

    lateinit var paymentMethodsAnalytics: PaymentAnalytics
        private set

    lateinit var injection: PaymentClient

    private lateinit var paymentModuleConfig: PaymentModuleConfig
    private lateinit var paymentMethodsIntent: Intent
    private lateinit var activityClass: Class<out AppCompatActivity>
    /**
     * Null until the first createIntent, which reads ANDROID_ID again on each call.
     */
    var deviceId: String? = null
        private set

    val productType: PaymentProduct
        get() = paymentModuleConfig.product

    val action: String?
        get() = paymentModuleConfig.action

    val extraData: String
        get() = paymentModuleConfig.extraData

    /** The engagement action that the payment's caller set (withAction), which the approved receipt stores. */
    val maxNumberOfCards: String?
        get() = paymentModuleConfig.action

    /** Sent in the AppVersion header of the API requests. */
    val appVersion: String
        get() = br.com.prisavex.selfcare.BuildConfig.VERSION_NAME

    fun initialize(config: PaymentModuleConfig) {
        initAnalytics(config)
        initInjection(config)
        // The config is stored after both init steps, which read the passed config directly; if
        // either throws, isInitialized stays false.
        paymentModuleConfig = config
        activityClass = config.mainActivityClass
    }

    fun isInitialized(): Boolean {
        return ::paymentModuleConfig.isInitialized
    }

    @SuppressLint("HardwareIds")
    fun <T : BasePaymentData> createIntent(context: Context, paymentData: T): Intent {
        val bundle = createBundle(paymentModuleConfig.product, paymentData)
        deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // Offline example: when saved cards are in use the error screen gets MULTIPLE_CREDIT_CARD,
        // otherwise CREDIT_CARD, plus the same payment bundle, so it can tell which flow was
        // meant.
        paymentMethodsIntent = if (!context.isNetworkAvailable()) {
            val paymentMethod =
                if (shouldUseSavedCards()) PaymentMethod.MULTIPLE_CREDIT_CARD else PaymentMethod.CREDIT_CARD
            PaymentErrorActivity.createIntent(
                context,
                PaymentErrorType.CONNECTION,
                paymentMethod,
                bundle
            )
        } else {
            if (shouldUseSavedCards()) {
                // Both values are lateinit on the config, so this branch throws unless the builder
                // called withMaxNumberOfCards and withMinValueToCardPayment.
                bundle.putString("PAYMENT_MAX_NUMBER_OF_CARDS", paymentModuleConfig.maxNumberOfCards)
                bundle.putString("MINIMUM_CARD_PAYMENT", paymentModuleConfig.minValueToCardPayment)
                SavedCardsActivity.createIntent(context, bundle)
            } else {
                CreditCardActivity.createIntent(
                    context,
                    bundle
                )

            }
        }
        return paymentMethodsIntent
    }

    /**
     * The data's type must match the product: INVOICE data only needs to be Serializable, while
     * RECHARGE data must be RechargePaymentData, or the cast throws ClassCastException.
     */
    fun createBundle(product: PaymentProduct, paymentData: BasePaymentData): Bundle {
        val bundle = Bundle()
        when (product) {
            PaymentProduct.INVOICE -> bundle.putSerializable(
                "PAYMENT_INVOICE_DATA_KEY",
                paymentData as Serializable
            )
            PaymentProduct.RECHARGE -> bundle.putSerializable(
                "RECHARGE_PAYMENT_DATA_KEY",
                paymentData as RechargePaymentData
            )
        }
        return bundle
    }

    private fun initAnalytics(config: PaymentModuleConfig) {
        paymentMethodsAnalytics = PaymentAnalytics(config.paymentAnalyticsDelegate)
    }

    private fun initInjection(config: PaymentModuleConfig) {
        val gatewayKey: String?
        gatewayKey = if (config.product == PaymentProduct.INVOICE && config.canSaveCards) {
            config.invoiceAfKey
        } else if (config.product == PaymentProduct.INVOICE) {
            config.invoiceNafKey
        } else if (config.product == PaymentProduct.RECHARGE) {
            config.rechargeNafKey
        } else {
            throw IllegalArgumentException("Gateway Key not find!")
        }
        injection = PaymentClient(
            config.gatewayBaseUrl,
            config.apiBaseUrl,
            config.accessToken,
            gatewayKey!!
        )
    }

    private fun shouldUseSavedCards(): Boolean {
        // Example: both flags true, product RECHARGE and rechargeMultipleCards false give false,
        // so createIntent opens CreditCardActivity; if either top flag is false the result is
        // false whatever the product flags say.
        return if (paymentModuleConfig.savedCardsEnabled && paymentModuleConfig.canSaveCards) {
            when (paymentModuleConfig.product) {
                PaymentProduct.INVOICE -> paymentModuleConfig.invoiceMultipleCards
                PaymentProduct.RECHARGE -> paymentModuleConfig.rechargeMultipleCards
            }
        } else {
            false
        }
    }
}
