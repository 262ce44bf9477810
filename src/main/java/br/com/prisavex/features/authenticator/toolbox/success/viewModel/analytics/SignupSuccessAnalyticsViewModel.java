/*
 * Adds no behavior of its own: the constructor only passes the given AnalyticsBuilder to the
 * AnalyticsViewModel base class, where all analytics logic lives.
 */
package br.com.prisavex.features.authenticator.toolbox.success.viewModel.analytics;

import br.com.prisavex.core.analytics.AnalyticsBuilder;
import br.com.prisavex.features.authenticator.toolbox.base.viewModel.analytics.AnalyticsViewModel;

public final class SignupSuccessAnalyticsViewModel extends AnalyticsViewModel {
    public SignupSuccessAnalyticsViewModel(AnalyticsBuilder builder) {
        super(builder);
    }
}
