/*
 * Contract with one inject method taking an UpgradeDetailChannelFragment, for components to
 * implement it.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.fragment.UpgradeDetailChannelFragment;

public interface UpgradeDetailChannelFragmentInjector2 {
    void inject(UpgradeDetailChannelFragment upgradeDetailChannelFragment);
}
