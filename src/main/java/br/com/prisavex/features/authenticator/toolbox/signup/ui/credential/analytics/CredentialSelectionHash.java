/*
 * Groups the analytics hash strings for the credential selection screen. The page-view hash is
 * private and returned by the overridden getter, while the others are public constants read
 * directly. INSTANCE is the only object because the constructor is private.
 */
package br.com.prisavex.features.authenticator.toolbox.signup.ui.credential.analytics;

import br.com.prisavex.features.authenticator.toolbox.base.viewModel.analytics.AnalyticsHashes;

public final class CredentialSelectionHash extends AnalyticsHashes {

   public static final String onContinueClicked = "e-076.267.777.000.000.024";
   public static final String onCredentialSelected = "e-076.267.777.000.000.704";
   public static final String onChatClicked = "e-076.267.777.000.000.080";

   private static final String onPageViewed = "p-076.267.000.779.000.000";
   public static final CredentialSelectionHash INSTANCE = new CredentialSelectionHash();

   private CredentialSelectionHash() {
   }

   @Override
   public String getOnPageViewed() {
      return onPageViewed;
   }
}
