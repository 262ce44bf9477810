/*
 * Contract with one inject method taking a PayperviewListActivtity, spelled as declared.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.activity.PayperviewListActivtity;

public interface PayperviewListActivityInjector {
  void inject(PayperviewListActivtity payperviewListActivtity);
}
