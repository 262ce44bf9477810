package br.com.prisavex.selfcare.features.upgrade.upgradePackage.view

import br.com.prisavex.selfcare.di.app.component.AppComponent
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.UpgradePackageFragment
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.di.module.UpgradePackageModule
import dagger.Component

/**
 * Fills UpgradePackageFragment's injected fields from AppComponent and UpgradePackageModule
 * (UpgradePackageComponentImpl is its generated implementation).
 */
@Component(dependencies = [AppComponent::class], modules = [UpgradePackageModule::class])
interface UpgradePackageComponent {

    fun inject(fragment: UpgradePackageFragment)
}
