package br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.di.component

import br.com.prisavex.selfcare.di.app.component.AppComponent
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.PackageEquipmentCapexActivity
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.factory.EquipmentsPresenterFactory
import dagger.Component

/**
 * Fills PackageEquipmentCapexActivity's injected fields from AppComponent and the presenter
 * factory (DaggerEquipmentCapexComponent is its generated implementation).
 */
@Component(dependencies = [AppComponent::class], modules = [EquipmentsPresenterFactory::class])
interface EquipmentCapexComponent {

    fun inject(activity: PackageEquipmentCapexActivity)
}
