/*
 * Writes the analytics tracker and the capex finalize presenter straight into the activity's
 * fields, so an injecting component sets them instead of the activity building its own
 * dependencies.
 */
package br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.presenter.FinalizeCapexPresenter;

public final class PackageFinalizeCapexInjector {
  public static void injectAnalytics(PackageFinalizeCapexActivity packageFinalizeCapexActivity, EventTracker eventTracker) {
    packageFinalizeCapexActivity.analytics = eventTracker;
  }

  public static void injectPresenter(PackageFinalizeCapexActivity packageFinalizeCapexActivity, FinalizeCapexPresenter finalizeCapexPresenter) {
    packageFinalizeCapexActivity.presenter = finalizeCapexPresenter;
  }
}
