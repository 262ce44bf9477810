/*
 * Adds nothing of its own. It is an AnalyticsViewModel built from the given AnalyticsBuilder,
 * giving the credential selection screen its own view model type with inherited behaviour.
 */
package br.com.prisavex.features.authenticator.toolbox.signup.ui.credential.analytics;

import br.com.prisavex.core.analytics.AnalyticsBuilder;
import br.com.prisavex.features.authenticator.toolbox.base.viewModel.analytics.AnalyticsViewModel;

import org.jetbrains.annotations.NotNull;

public final class CredentialSelectionAnalyticsViewModel extends AnalyticsViewModel {

   public CredentialSelectionAnalyticsViewModel(@NotNull AnalyticsBuilder analyticsBuilder) {
      super(analyticsBuilder);
   }
}
