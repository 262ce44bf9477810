/*
 * Builds both network services eagerly when constructed, so the URLs and token given to the
 * constructor stay fixed for the life of the instance. PaymentMethods.initialize makes a new one
 * on each call and keeps it in PaymentMethods.injection. Only the API service gets the access
 * token set on its factory.
 */
package br.com.prisavex.paymentmethods

import br.com.prisavex.paymentmethods.api.ApiService
import br.com.prisavex.paymentmethods.api.GatewayService
import br.com.prisavex.paymentmethods.feature.creditcard.validator.CardValidator
import br.com.prisavex.paymentmethods.utils.ApiServiceFactory
import br.com.prisavex.paymentmethods.utils.EngagementPreferences
import br.com.prisavex.paymentmethods.utils.SchedulerProvider

/**
 * Holds the gateway key and the gateway and API services built from the given URLs.
 */
class PaymentClient(gatewayUrl: String, apiUrl: String, accessToken: String,  gatewayApiKey: String) {

    val gatewayKey: String

    val gatewayService: GatewayService =
        ApiServiceFactory(GatewayService::class.java, gatewayUrl).create()

    val apiService: ApiService =
        ApiServiceFactory(ApiService::class.java, apiUrl)
            .setToken(accessToken)
            .create()

    init {
        gatewayKey = gatewayApiKey
    }

    companion object {

        /**
         * Each getter hands back the same singleton object on every access.
         */
        val creditCardAnalytics: CardValidator
            get() = CardValidator

        val stringUtils: SchedulerProvider
            get() = SchedulerProvider

        val resourceProvider: EngagementPreferences
            get() = EngagementPreferences
    }
}
