/*
 * Writes the analytics tracker and presenter into a PackageFinalizeActivity's fields;
 * DaggerPackageFinalizeComponent null-checks both values and calls injectAnalytics before
 * injectPresenter.
 */
package br.com.prisavex.selfcare.features.upgrade.packageFinalize;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.upgrade.packageFinalize.presenter.PackageFinalizePresenter;

public final class PackageFinalizeActivityInjector {
  public static void injectAnalytics(final PackageFinalizeActivity instance,
      final EventTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectPresenter(final PackageFinalizeActivity instance,
      final PackageFinalizePresenter presenter) {
    instance.presenter = presenter;
  }
}
