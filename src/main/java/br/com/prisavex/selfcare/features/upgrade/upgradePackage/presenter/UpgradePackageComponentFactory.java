package br.com.prisavex.selfcare.features.upgrade.upgradePackage.presenter;

import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.features.upgrade.packages.UpgradePackageView;
import dagger.internal.Factory;

public final class UpgradePackageComponentFactory implements Factory<UpgradePackageView> {
    private UpgradePackageModule upgradePackageModule;

    /**
     * Returns the view held by the module. A null from getView throws NullPointerException here
     * instead of reaching the presenter.
     */
    public static UpgradePackageView provideUpgradePackageComponent(UpgradePackageModule upgradePackageModule) {
        return checkNotNull(upgradePackageModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public UpgradePackageView getUpgradePackageComponent() {
        return provideUpgradePackageComponent(upgradePackageModule);
    }

    @Override
    public UpgradePackageView get() {
        return getUpgradePackageComponent();
    }
}
