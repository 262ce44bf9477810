/*
 * Declares three overloaded inject methods, one each for TranslucideInternalWebActivity,
 * InternalWebActivity and InternalRechargeWebActivity. The argument's static type picks the
 * overload at compile time.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.activity.InternalRechargeWebActivity;
import br.com.prisavex.selfcare.ui.activity.InternalWebActivity;
import br.com.prisavex.selfcare.ui.activity.TranslucideInternalWebActivity;

public interface InternalWebActivitiesInjector {
  void inject(TranslucideInternalWebActivity internalWebActivity);

  void inject(InternalWebActivity internalWebActivity);

  void inject(InternalRechargeWebActivity internalWebActivity);
}
