/*
 * Contract with one inject method taking a PayperviewOptionalDetailActivity, for components to
 * implement it.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.activity.PayperviewOptionalDetailActivity;

public interface PayperviewOptionalDetailActivityInjector {
  void inject(PayperviewOptionalDetailActivity payperviewOptionalDetailActivity);
}
