/*
 * Injection entry point that supplies dependencies to DeviceManagerFragment.
 */
package br.com.prisavex.selfcare.features.settings.devices.di

import br.com.prisavex.selfcare.features.settings.devices.DeviceManagerFragment

interface DeviceComponent {

    fun inject(fragment: DeviceManagerFragment)

}
