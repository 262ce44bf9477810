/*
 * Sets the analytics tracker and presenter fields of a PackageEndUpActivity directly; the
 * component null-checks each value before calling these setters during injection.
 */
package br.com.prisavex.selfcare.features.upgrade.packageEndUp;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.upgrade.packageEndUp.presenter.PackageEndUpPresenter;

public final class PackageEndUpActivityInjector {
  public static void injectAnalytics(final PackageEndUpActivity instance,
      final EventTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectPresenter(final PackageEndUpActivity instance,
      final PackageEndUpPresenter presenter) {
    instance.presenter = presenter;
  }
}
