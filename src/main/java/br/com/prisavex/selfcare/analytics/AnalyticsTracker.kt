/*
 * Adapts the AnalyticsDelegate interface to an EventTracker, forwarding each event name and its
 * Bundle unchanged.
 */
package br.com.prisavex.selfcare.analytics

import android.os.Bundle
import br.com.prisavex.paymentmethods.analytics.AnalyticsDelegate

class AnalyticsTracker(private val analytics: EventTracker) : AnalyticsDelegate {
  override fun track(event: String, params: Bundle) {
    analytics.sendNamedEvent(event, params)
  }

}
