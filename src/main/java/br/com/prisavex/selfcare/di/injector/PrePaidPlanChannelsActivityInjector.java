/*
 * Contract with one inject method taking a PrePaidPlanChannelsActivity, for components to
 * implement.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.activity.PrePaidPlanChannelsActivity;

public interface PrePaidPlanChannelsActivityInjector {
  void inject(PrePaidPlanChannelsActivity prePaidPlanChannelsActivity);
}
