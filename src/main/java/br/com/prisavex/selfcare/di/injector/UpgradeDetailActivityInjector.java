/*
 * Contract with one inject method taking an UpgradeDetailActivity, for components to implement.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.activity.UpgradeDetailActivity;

public interface UpgradeDetailActivityInjector {
  void inject(UpgradeDetailActivity upgradeDetailActivity);
}
