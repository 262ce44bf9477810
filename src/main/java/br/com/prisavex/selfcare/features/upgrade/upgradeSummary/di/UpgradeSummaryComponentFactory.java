/*
 * Builds the UpgradeSummaryPresenter by passing an UpgradeInteractor, SessionSettings and an
 * AccountInteractor to UpgradeSummaryModule.providePresenter. The static method is also called
 * directly by UpgradeSummaryComponentImpl. The instance get() path resolves each argument from its
 * Provider first. A null presenter from the module becomes a NullPointerException.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeSummary.di;

import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.features.upgrade.upgradePackage.interactor.UpgradeInteractor;
import br.com.prisavex.selfcare.features.upgrade.upgradeSummary.UpgradeSummaryPresenter;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpgradeSummaryComponentFactory implements Factory<UpgradeSummaryPresenter> {
    private UpgradeSummaryModule upgradeSummaryModule;
    private Provider<UpgradeInteractor> upgradeInteractorProvider;
    private Provider<SessionSettings> sessionSettingsProvider;
    private Provider<AccountInteractor> accountInteractorProvider;

    public static UpgradeSummaryPresenter provideUpgradeSummaryPresenter(UpgradeSummaryModule upgradeSummaryModule, UpgradeInteractor upgradeInteractor, SessionSettings sessionSettings, AccountInteractor accountInteractor) {
        // The arguments are passed by position, so whatever the caller supplies third fills the
        // AccountInteractor parameter.
        return checkNotNull(upgradeSummaryModule.providePresenter(upgradeInteractor, sessionSettings, accountInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }

    public UpgradeSummaryPresenter getUpgradeSummaryPresenter() {
        // Each get() resolves all three providers and asks the module for a new presenter.
        return provideUpgradeSummaryPresenter(upgradeSummaryModule, upgradeInteractorProvider.get(), sessionSettingsProvider.get(), accountInteractorProvider.get());
    }

    @Override
    public UpgradeSummaryPresenter get() {
        return getUpgradeSummaryPresenter();
    }
}
