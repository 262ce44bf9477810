/*
 * Static setters that write an EventTracker and a PackageDetailSignPresenter straight into a
 * PackageDetailSignActivity's fields. The sign component calls them during injection, analytics
 * first.
 */
package br.com.prisavex.selfcare.features.upgrade.packageDetail.sign;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.presenter.PackageDetailSignPresenter;

public final class PackageDetailSignInjector {
  public static void injectAnalytics(PackageDetailSignActivity instance, EventTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectPresenter(PackageDetailSignActivity instance,
      PackageDetailSignPresenter presenter) {
    instance.presenter = presenter;
  }
}
