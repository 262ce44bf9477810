/*
 * Contract with one inject method taking a PayperviewOptionalActivity, for components to
 * implement.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.activity.PayperviewOptionalActivity;

public interface PayperviewOptionalActivityInjector {
  void inject(PayperviewOptionalActivity payperviewOptionalActivity);
}
