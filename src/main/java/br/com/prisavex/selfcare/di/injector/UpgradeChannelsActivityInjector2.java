/*
 * Contract with one inject method taking an UpgradeChannelsActivity, for components to implement.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.activity.UpgradeChannelsActivity;

public interface UpgradeChannelsActivityInjector2 {
    void inject(UpgradeChannelsActivity upgradeDetailActivity);
}
