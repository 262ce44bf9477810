/*
 * Static setters that write an EventTracker and a PackageDetailChannelPresenter straight into a
 * PackageDetailChannelActivity's fields. PackageDetailChannelComponent calls them during
 * injection, analytics first.
 */
package br.com.prisavex.selfcare.features.upgrade.packageDetail.channel;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.view.PackageDetailChannelPresenter;

public final class PackageDetailChannelInjector {
  public static void injectAnalytics(PackageDetailChannelActivity instance, EventTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectPresenter(PackageDetailChannelActivity instance,
      PackageDetailChannelPresenter presenter) {
    instance.presenter = presenter;
  }
}
