/*
 * Contract for giving an OptionalActivity its dependencies through one inject call.
 */
package br.com.prisavex.selfcare.features.optional.injection;

import br.com.prisavex.selfcare.features.optional.OptionalActivity;

public interface OptionalInjector {
  void inject(OptionalActivity activity);
}
