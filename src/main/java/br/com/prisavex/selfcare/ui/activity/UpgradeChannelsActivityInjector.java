/*
 * Stores the given SimpleDataView in the presenter field of an UpgradeChannelsActivity,
 * overwriting any earlier value.
 */
package br.com.prisavex.selfcare.ui.activity;

import br.com.prisavex.selfcare.presentation.SimpleDataView;

public final class UpgradeChannelsActivityInjector {
    public static void injectDependency(UpgradeChannelsActivity instance, SimpleDataView mPresenter) {
            instance.presenter = mPresenter;
        }
}
