/*
 * Contract with one inject method taking a PrePaidRechargePeriodActivity, for components to
 * implement it.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.activity.PrePaidRechargePeriodActivity;

public interface PrePaidRechargePeriodActivityInjector {
  void inject(PrePaidRechargePeriodActivity prePaidRechargePeriodActivity);
}
