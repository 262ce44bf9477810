/*
 * Dagger component that injects DeviceEditFragment, using the app-level bindings from AppComponent
 * and the presenter binding from DeviceEditModule.
 */
package br.com.prisavex.selfcare.features.settings.deviceedit.di

import br.com.prisavex.selfcare.di.app.component.AppComponent
import br.com.prisavex.selfcare.features.settings.deviceedit.DeviceEditFragment
import dagger.Component

@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(DeviceEditModule::class))
interface DeviceEditComponent {

    fun inject(fragment: DeviceEditFragment)
}
