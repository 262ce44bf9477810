/*
 * Contract with one inject method taking an UpgradeCompareNewFragment, for components to
 * implement.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.fragment.UpgradeCompareNewFragment;

public interface UpgradeCompareNewFragmentInjector2 {
    void inject(UpgradeCompareNewFragment upgradeCompareNewFragment);
}
