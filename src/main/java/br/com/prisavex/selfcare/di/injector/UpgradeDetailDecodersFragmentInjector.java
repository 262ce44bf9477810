/*
 * Contract with one inject method taking an UpgradeDetailDecodersFragment, for components to
 * implement it.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.fragment.UpgradeDetailDecodersFragment;

public interface UpgradeDetailDecodersFragmentInjector {
  void inject(UpgradeDetailDecodersFragment upgradeDetailDecodersFragment);
}
