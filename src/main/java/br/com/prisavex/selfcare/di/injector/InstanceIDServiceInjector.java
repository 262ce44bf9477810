/*
 * Contract with one inject method taking an InstanceIDService, for components to implement.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.firebase.InstanceIDService;

public interface InstanceIDServiceInjector {
  void inject(InstanceIDService instanceIDService);
}
