/*
 * Builds event parameters in a Bundle through a chained tracker and hands them to an injected
 * delegate, picking the event name from the last character of the bundle's "hash" string.
 */
package br.com.prisavex.paymentmethods.analytics

import android.os.Bundle

class PaymentAnalytics(private val paymentAnalyticsDelegate: AnalyticsDelegate) {
    companion object

    fun trackEvent(eventTracker: EventTracker) {
        // Nothing is tracked when the bundle has no "hash" string; addString("hash", ...)
        // overwrites the key, so the value checked is whichever was put last.
        eventTracker.getBundle().let { bundle ->
            bundle.getString("hash")?.let {
                // Hashes ending in 'p' are page views, all others are interactions
                paymentAnalyticsDelegate.track(
                    if (it.last() == 'p') {
                        "pagina"
                    } else {
                        "interacao"
                    }, bundle
                )
            }
        }
    }

    class EventTracker(hash: String) {
        private val bundle = Bundle()

        init {
            bundle.putString("hash", hash)
        }

        /**
         * Each add method writes into the one shared bundle and returns the same tracker, so calls
         * chain.
         */
        fun addString(key: String, value: String): EventTracker {
            bundle.putString(key, value)
            return this
        }

        fun addFloat(key: String, value: Float): EventTracker {
            bundle.putFloat(key, value)
            return this
        }

        fun addInt(key: String, value: Int): EventTracker {
            bundle.putInt(key, value)
            return this
        }

        fun getBundle(): Bundle = bundle
    }
}
