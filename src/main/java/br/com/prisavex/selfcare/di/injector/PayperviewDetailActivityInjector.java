/*
 * Contract with one inject method taking a PayperviewDetailActivity, for components to implement.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.activity.PayperviewDetailActivity;

public interface PayperviewDetailActivityInjector {
  void inject(PayperviewDetailActivity detailActivity);
}
