/*
 * Carries every setting the payment module reads and can only be made through its Builder, whose
 * with-methods set fields on a single instance and return the builder for chaining. build returns
 * that same instance without checks. A lateinit field left unset therefore only fails when
 * PaymentMethods first reads it, and with-calls made after build still change the returned config.
 * Which gateway key must be set depends on the product and on canSaveCards.
 */
package br.com.prisavex.paymentmethods

import androidx.appcompat.app.AppCompatActivity
import br.com.prisavex.paymentmethods.analytics.AnalyticsDelegate

/**
 * The product is fixed here; every other setting is mutable and comes from the Builder.
 */
class PaymentModuleConfig private constructor(val product: PaymentProduct) {

    lateinit var paymentAnalyticsDelegate: AnalyticsDelegate
    lateinit var gatewayBaseUrl: String
    lateinit var apiBaseUrl: String
    lateinit var accessToken: String
    var invoiceAfKey: String? = null
    var invoiceNafKey: String? = null
    var rechargeNafKey: String? = null
    lateinit var mainActivityClass: Class<out AppCompatActivity>
    val extraData = ""
    /**
     * All four flags start false, so the saved cards flow stays off unless the builder turns on
     * savedCardsEnabled, canSaveCards and the flag for the product.
     */
    var savedCardsEnabled: Boolean = false
    var canSaveCards: Boolean = false
    var invoiceMultipleCards: Boolean = false
    var rechargeMultipleCards: Boolean = false
    lateinit var maxNumberOfCards: String
    lateinit var minValueToCardPayment: String
    var action: String? = ""

    class Builder(product: PaymentProduct) {
        private val config: PaymentModuleConfig

        init {
            this.config = PaymentModuleConfig(product)
        }

        /**
         * No copy is made, so building twice yields the same object.
         */
        fun build(): PaymentModuleConfig {
            return config
        }

        fun withMainActivity(activity: Class<out AppCompatActivity>): Builder {
            config.mainActivityClass = activity
            return this
        }

        fun withAnalyticsDelegate(paymentAnalyticsDelegate: AnalyticsDelegate): Builder {
            config.paymentAnalyticsDelegate = paymentAnalyticsDelegate
            return this
        }

        fun withGatewayBaseUrl(gatewayBaseUrl: String): Builder {
            config.gatewayBaseUrl = gatewayBaseUrl
            return this
        }

        fun withInvoiceNafKey(invoiceNAFKey: String): Builder {
            config.invoiceNafKey = invoiceNAFKey
            return this
        }


        fun withInvoiceAfKey(invoiceAFKey: String): Builder {
            config.invoiceAfKey = invoiceAFKey
            return this
        }

        fun withRechargeNafKey(rechargeNAFKey: String): Builder {
            config.rechargeNafKey = rechargeNAFKey
            return this
        }


        /**
         * URL and token are set together because PaymentClient needs both to create the API
         * service.
         */
        fun withApi(apiBaseUrl: String, accessToken: String): Builder {
            config.apiBaseUrl = apiBaseUrl
            config.accessToken = accessToken
            return this
        }

        fun withSavedCardsEnabled(enabled: Boolean): Builder {
            config.savedCardsEnabled = enabled
            return this
        }

        fun withCanSaveCards(canSaveCards: Boolean): Builder {
            config.canSaveCards = canSaveCards
            return this
        }

        fun withInvoiceMultipleCards(canSaveCards: Boolean): Builder {
            config.invoiceMultipleCards = canSaveCards
            return this
        }

        fun withRechargeMultipleCards(canSaveCards: Boolean): Builder {
            config.rechargeMultipleCards = canSaveCards
            return this
        }

        fun withMaxNumberOfCards(maxNumberOfCards: String): Builder {
            config.maxNumberOfCards = maxNumberOfCards
            return this
        }

        fun withMinValueToCardPayment(minValueToCardPayment: String): Builder {
            config.minValueToCardPayment = minValueToCardPayment
            return this
        }

        fun withAction(action: String): Builder {
            config.action = action
            return this
        }
    }
}
