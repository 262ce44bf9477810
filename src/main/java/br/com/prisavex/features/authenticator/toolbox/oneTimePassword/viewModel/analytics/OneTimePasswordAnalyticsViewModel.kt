/*
 * Maps the one-time-password screen's events to analytics codes per AuthenticationFlow and passes
 * them to trackPageViewed or trackAction. A flow with no code for an event records nothing. The
 * two PIN-send methods also hand AnalyticsDimension.TIME and the given time to the tracking block.
 */
package br.com.prisavex.features.authenticator.toolbox.oneTimePassword.viewModel.analytics

import br.com.prisavex.core.analytics.AnalyticsBuilder
import br.com.prisavex.core.analytics.AnalyticsDimension
import br.com.prisavex.features.authenticator.toolbox.base.viewModel.analytics.AnalyticsViewModel
import br.com.prisavex.features.authenticator.toolbox.model.AuthenticationFlow

class OneTimePasswordAnalyticsViewModel(builder: AnalyticsBuilder) : AnalyticsViewModel(builder) {

    fun trackPageView(authFlow: AuthenticationFlow) {
        // SIGNUP, LOGIN and CHANGE_PASSWORD each have their own page code.
        when (authFlow) {
            AuthenticationFlow.SIGNUP -> trackPageViewed("p-076.267.000.715.000.000")
            AuthenticationFlow.LOGIN -> trackPageViewed("p-076.192.000.715.000.000")
            AuthenticationFlow.CHANGE_PASSWORD -> trackPageViewed("p-076.158.000.715.000.000")
            else -> {}
        }
    }

    /**
     * The caller supplies the event code itself, and a null time is passed on as is.
     */
    fun trackOnSendPin(eventCode: String, time: String?) {
        trackAction(eventCode) {
            isCompatVectorFromResourcesEnabled(AnalyticsDimension.TIME, time)
        }
    }

    fun trackOnSendWrongPin(authFlow: AuthenticationFlow, time: String?) {
        val screenCode = when (authFlow) {
            // SIGNUP and LOGIN share one code, and the early return skips tracking for every other
            // flow; this event is sent as a page view, not an action.
            AuthenticationFlow.SIGNUP, AuthenticationFlow.LOGIN -> "e-076.267.780.000.000.688"
            else -> return
        }
        trackPageViewed(screenCode) {
            isCompatVectorFromResourcesEnabled(AnalyticsDimension.TIME, time)
        }
    }

    fun onResendClicked(authFlow: AuthenticationFlow) {
        when (authFlow) {
            AuthenticationFlow.SIGNUP -> trackAction("e-076.267.780.000.000.221")
            AuthenticationFlow.LOGIN -> trackAction("e-076.192.761.000.000.221")
            AuthenticationFlow.CHANGE_PASSWORD -> trackAction("e-076.158.138.000.000.221")
            else -> {}
        }
    }

    /**
     * CHANGE_PASSWORD sends nothing here, unlike in onResendClicked.
     */
    fun trackOnResendTimeExpired(authFlow: AuthenticationFlow) {
        when (authFlow) {
            AuthenticationFlow.SIGNUP -> trackAction("e-076.267.780.000.000.117")
            AuthenticationFlow.LOGIN -> trackAction("e-076.192.716.000.000.687")
            else -> {}
        }
    }
}
