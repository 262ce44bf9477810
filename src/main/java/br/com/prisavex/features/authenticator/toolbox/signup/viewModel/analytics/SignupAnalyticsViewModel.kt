/*
 * Turns signup screen events into page-view and action analytics calls inherited from
 * AnalyticsViewModel. Flow-based methods pick a fixed event code from the AuthenticationFlow, and
 * for any other flow they record nothing. Page-based methods take the page code from the caller
 * and attach one dimension in the trailing block: FLOW_NAME for the max-attempts dialog, and
 * SIGNATURE_STATUS for the blocked and cancelled signature dialogs. Each dialog has a pair of
 * methods, one for when it is shown and one for its OK click, and both send the same dimension.
 */
package br.com.prisavex.features.authenticator.toolbox.signup.viewModel.analytics

import br.com.prisavex.core.analytics.AnalyticsBuilder
import br.com.prisavex.core.analytics.AnalyticsDimension
import br.com.prisavex.core.data.model.Signature
import br.com.prisavex.features.authenticator.toolbox.base.viewModel.analytics.AnalyticsViewModel
import br.com.prisavex.features.authenticator.toolbox.model.AuthenticationFlow

class SignupAnalyticsViewModel(builder: AnalyticsBuilder) : AnalyticsViewModel(builder) {

    /**
     * Flows other than SIGNUP and CHANGE_PASSWORD reach the empty branch, so the call returns Unit
     * and sends no event.
     */
    fun trackOnPageViewed(flow: AuthenticationFlow) =
        when (flow) {
            AuthenticationFlow.SIGNUP -> trackPageViewed("p-076.267.000.715.000.000")
            AuthenticationFlow.CHANGE_PASSWORD -> trackPageViewed("p-076.158.000.392.000.000")
            else -> {}
        }

    fun trackOnMaxAttemptsReached(page: String) = trackPageViewed(page) {
        // The OK-click method below must send the same flow value so that both events on this page
        // share it.
        isCompatVectorFromResourcesEnabled(AnalyticsDimension.FLOW_NAME, "block-data-step")
    }

    fun trackOnMaxAttemptsReachedOkClicked(page: String) = trackAction(page) {
        isCompatVectorFromResourcesEnabled(AnalyticsDimension.FLOW_NAME, "block-data-step")
    }

    // Signature status 0: blocked
    fun trackOnBlockedSignatureDialogShown(page: String) = trackPageViewed(page) {
        // The text comes from Signature.getStatusDescription, so the shown and OK-click events
        // stay consistent without repeating it.
        isCompatVectorFromResourcesEnabled(AnalyticsDimension.SIGNATURE_STATUS, Signature.getStatusDescription(0))
    }

    fun trackOnClickedOkBlockedSignatureDialog(page: String) = trackAction(page) {
        isCompatVectorFromResourcesEnabled(AnalyticsDimension.SIGNATURE_STATUS, Signature.getStatusDescription(0))
    }

    // Signature status 2: cancelled
    fun trackOnCancelledSignatureDialogShown(page: String) = trackPageViewed(page) {
        isCompatVectorFromResourcesEnabled(AnalyticsDimension.SIGNATURE_STATUS, Signature.getStatusDescription(2))
    }

    fun trackOnClickedOkCancelledSignatureDialog(page: String) = trackAction(page) {
        isCompatVectorFromResourcesEnabled(AnalyticsDimension.SIGNATURE_STATUS, Signature.getStatusDescription(2))
    }

    /**
     * Uses the same flow split as trackOnPageViewed, but sends action codes instead of page codes.
     */
    fun trackOnClickedContinue(flow: AuthenticationFlow) = when (flow) {
        AuthenticationFlow.SIGNUP -> trackAction("e-076.267.719.000.000.024")
        AuthenticationFlow.CHANGE_PASSWORD -> trackAction("e-076.158.378.000.000.021")
        else -> {}
    }
}
