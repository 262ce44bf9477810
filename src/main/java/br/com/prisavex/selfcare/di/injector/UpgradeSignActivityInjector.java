/*
 * Contract with one inject method taking an UpgradeSignActivity, for components to implement.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.activity.UpgradeSignActivity;

public interface UpgradeSignActivityInjector {
  void inject(UpgradeSignActivity upgradeSignActivity);
}
