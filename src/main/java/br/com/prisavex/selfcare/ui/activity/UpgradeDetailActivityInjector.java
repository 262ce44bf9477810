/*
 * Stores the given ContactInfoView in the presenter field of an UpgradeDetailActivity by plain
 * assignment.
 */
package br.com.prisavex.selfcare.ui.activity;

import br.com.prisavex.selfcare.presentation.ContactInfoView;

public final class UpgradeDetailActivityInjector {
    public static void injectDependency(UpgradeDetailActivity instance, ContactInfoView mPresenter) {
            instance.presenter = mPresenter;
        }
}
