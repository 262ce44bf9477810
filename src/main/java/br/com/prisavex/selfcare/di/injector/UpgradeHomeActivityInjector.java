/*
 * Contract with one inject method taking an UpgradeHomeActivity, for components to implement.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.activity.UpgradeHomeActivity;

public interface UpgradeHomeActivityInjector {
  void inject(UpgradeHomeActivity upgradeHomeActivity);
}
