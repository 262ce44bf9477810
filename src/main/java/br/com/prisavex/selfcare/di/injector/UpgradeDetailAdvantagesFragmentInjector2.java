/*
 * Contract with one inject method taking an UpgradeDetailAdvantagesFragment, for components to
 * implement it.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.fragment.UpgradeDetailAdvantagesFragment;

public interface UpgradeDetailAdvantagesFragmentInjector2 {
    void inject(UpgradeDetailAdvantagesFragment upgradeDetailAdvantagesFragment);
}
