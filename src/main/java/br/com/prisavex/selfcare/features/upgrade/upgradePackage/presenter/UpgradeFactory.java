/*
 * Builds the presenter2 UpgradePresenter for the upgrade package screen by handing the view, the
 * upgrade interactor and session settings to UpgradePackageModule.createUpgradePresenter. The
 * static provideUpgradePresenter does the work and is also called directly by
 * UpgradePackageComponentImpl. The instance path get() first resolves each dependency from its
 * Provider. A null result from the module is turned into an exception, so callers never receive
 * null.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradePackage.presenter;

import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.features.upgrade.upgradePackage.UpgradePackageComponent;
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.di.module.UpgradePackageModule;
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.interactor.UpgradeInteractor;
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.presenter2.UpgradePresenter;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpgradeFactory implements Factory<UpgradePresenter> {
    private UpgradePackageModule upgradePackageModule;
    private Provider<UpgradePackageComponent> upgradePackageViewProvider;
    private Provider<UpgradeInteractor> upgradeInteractorProvider;
    private Provider<SessionSettings> sessionSettingsProvider;

    public static UpgradePresenter provideUpgradePresenter(UpgradePackageModule upgradePackageModule, UpgradePackageComponent upgradePackageView, UpgradeInteractor upgradeInteractor, SessionSettings sessionSettings) {
        // Dagger's checkNotNull throws a NullPointerException carrying this message when the
        // module returns null.
        return checkNotNull(upgradePackageModule.createUpgradePresenter(upgradePackageView, upgradeInteractor, sessionSettings), "Cannot return null from a non-@Nullable @Provides method");
    }

    public UpgradePresenter getUpgradePresenter() {
        // The providers are read in parameter order, and every call asks the module for a new
        // presenter.
        return provideUpgradePresenter(upgradePackageModule, upgradePackageViewProvider.get(), upgradeInteractorProvider.get(), sessionSettingsProvider.get());
    }

    @Override
    public UpgradePresenter get() {
        return getUpgradePresenter();
    }
}
