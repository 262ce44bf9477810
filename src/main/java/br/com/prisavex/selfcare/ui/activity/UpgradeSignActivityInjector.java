/*
 * Stores the given ToggleView in the presenter field of an UpgradeSignActivity by plain
 * assignment.
 */
package br.com.prisavex.selfcare.ui.activity;

import br.com.prisavex.selfcare.presentation.ToggleView;

public final class UpgradeSignActivityInjector {
    public static void injectDependency(UpgradeSignActivity instance, ToggleView mPresenter) {
            instance.presenter = mPresenter;
        }
}
