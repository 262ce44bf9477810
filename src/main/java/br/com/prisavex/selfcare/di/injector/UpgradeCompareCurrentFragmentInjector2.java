/*
 * Contract with one inject method taking an UpgradeCompareCurrentFragment, for components to
 * implement it.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.fragment.UpgradeCompareCurrentFragment;

public interface UpgradeCompareCurrentFragmentInjector2 {
    void inject(UpgradeCompareCurrentFragment upgradeCompareCurrentFragment);
}
