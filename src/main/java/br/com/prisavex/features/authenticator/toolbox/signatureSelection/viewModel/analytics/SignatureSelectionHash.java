/*
 * Holds fixed analytics hash strings for the signature selection screen. It returns the private
 * one through the AnalyticsHashes page-view getter, and because the constructor is private,
 * INSTANCE is the only object.
 */
package br.com.prisavex.features.authenticator.toolbox.signatureSelection.viewModel.analytics;

import br.com.prisavex.features.authenticator.toolbox.base.viewModel.analytics.AnalyticsHashes;

public final class SignatureSelectionHash extends AnalyticsHashes {

   public static final String onSignatureSelected = "e-076.267.199.000.000.024";
   public static final String onSignatureCancelled = "p-076.267.000.785.000.000";

   /**
    * Kept private, so callers reach it only through getOnPageViewed on INSTANCE.
    */
   private static final String onPageViewed = "p-076.267.000.224.000.000";
   public static final SignatureSelectionHash INSTANCE = new SignatureSelectionHash();

   private SignatureSelectionHash() {
   }

   @Override
   public String getOnPageViewed() {
      return onPageViewed;
   }
}
