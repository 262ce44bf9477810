/*
 * Base fragment that reports analytics for one authentication screen. When its view is created it
 * registers itself as the analytics listener of the host activity and tracks a page view. The
 * back, error and retry callbacks then become tracked actions. Subclasses supply the view model
 * and the hash values that name each event.
 */
package br.com.prisavex.features.authenticator.toolbox.base.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import br.com.prisavex.features.authenticator.toolbox.base.viewModel.analytics.AnalyticsHashes
import br.com.prisavex.features.authenticator.toolbox.base.viewModel.analytics.AnalyticsViewModel

abstract class AuthenticationFragment<AVM : AnalyticsViewModel, AH : AnalyticsHashes> : Fragment(),
    AnalyticsListeners {

    abstract val analyticsViewModel: AVM
    abstract val analyticsHashes: AH

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AuthenticationActivity)?.setAnalyticsListener(this)
        analyticsViewModel.trackPageViewed(analyticsHashes.onPageViewed)
    }

    override fun onBackPressed() {
        analyticsViewModel.trackAction(analyticsHashes.onBackPressed)
    }

    override fun onErrorShown() {
        analyticsViewModel.trackAction(analyticsHashes.onErrorShown)
    }

    override fun onTryAgainPressed() {
        analyticsViewModel.trackAction(analyticsHashes.onTryAgainPressed)
    }
}
