/*
 * Supplies the UpgradePackageComponent held by UpgradePackageModule, read through getView. That
 * value is the view argument the presenter factory passes on. A null from the module raises an
 * exception rather than being returned.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradePackage.presenter;

import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.features.upgrade.upgradePackage.UpgradePackageComponent;
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.di.module.UpgradePackageModule;
import dagger.internal.Factory;

public final class UpgradePackageComponentFactory implements Factory<UpgradePackageComponent> {
    private UpgradePackageModule upgradePackageModule;

    public static UpgradePackageComponent provideUpgradePackageComponent(UpgradePackageModule upgradePackageModule) {
        // A NullPointerException with this message is thrown if the module has no view to return.
        return checkNotNull(upgradePackageModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public UpgradePackageComponent getUpgradePackageComponent() {
        return provideUpgradePackageComponent(upgradePackageModule);
    }

    @Override
    public UpgradePackageComponent get() {
        return getUpgradePackageComponent();
    }
}
