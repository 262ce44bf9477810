/*
 * Assigns the presenter and analytics tracker straight onto a PackageEquipmentCapexActivity's
 * fields; no null check happens here, so the component checks each value before calling these.
 */
package br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.presenter.EquipmentsPresenter;

public final class EquipmentCapexActivityInjector {
  public static void injectPresenter(final PackageEquipmentCapexActivity instance,
      final EquipmentsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(final PackageEquipmentCapexActivity instance,
      final EventTracker analytics) {
    instance.analytics = analytics;
  }
}
