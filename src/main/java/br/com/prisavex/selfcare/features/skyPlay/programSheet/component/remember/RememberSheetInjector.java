/*
 * Static setters through which the generated component fills the fragment's package-visible
 * presenter and analytics fields.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.remember;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class RememberSheetInjector {
  public static void injectPresenter(RememberSheetFragment instance, RememberPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(RememberSheetFragment instance, EventTracker analytics) {
    instance.analytics = analytics;
  }

}
