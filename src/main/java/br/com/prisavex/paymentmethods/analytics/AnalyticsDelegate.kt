/*
 * Declares the sink that receives a named event plus its parameter bundle.
 */
package br.com.prisavex.paymentmethods.analytics

import android.os.Bundle

interface AnalyticsDelegate {
    fun track(event: String, bundle: Bundle)
}
