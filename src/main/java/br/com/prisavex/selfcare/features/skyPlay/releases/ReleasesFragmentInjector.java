/*
 * Writes ReleasesFragment's package-private injected fields directly for DaggerReleasesComponent.
 */
package br.com.prisavex.selfcare.features.skyPlay.releases;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class ReleasesFragmentInjector {
  public static void injectPresenter(final ReleasesFragment instance, final ReleasesPresenter value) {
    instance.presenter = value;
  }

  public static void injectAnalytics(final ReleasesFragment instance, final EventTracker value) {
    instance.analytics = value;
  }
}
