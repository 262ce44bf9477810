/*
 * Analytics view model for the change-password screen; it adds no behavior and only hands the
 * AnalyticsBuilder through to the AnalyticsViewModel constructor.
 */
package br.com.prisavex.features.authenticator.toolbox.changepassword.viewModel.analytics;

import br.com.prisavex.core.analytics.AnalyticsBuilder;
import br.com.prisavex.features.authenticator.toolbox.base.viewModel.analytics.AnalyticsViewModel;

public final class ChangePasswordAnalyticsViewModel extends AnalyticsViewModel {

    public ChangePasswordAnalyticsViewModel(AnalyticsBuilder analyticsBuilder) {
        super(analyticsBuilder);
    }
}
