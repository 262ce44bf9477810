/*
 * Builds the device presenter, binding the view given at construction to the interactors and
 * remote config passed on each call.
 */
package br.com.prisavex.selfcare.features.settings.devices.di

import br.com.prisavex.selfcare.features.settings.devices.DeviceManagerPresenter
import br.com.prisavex.selfcare.features.settings.devices.DevicePresenterImpl
import br.com.prisavex.selfcare.features.settings.devices.DeviceView
import br.com.prisavex.selfcare.interactor.LoginInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository

class DevicePresenterFactory(private val view: DeviceView) {

    fun createPresenter(
        customerInteractor: LoginInteractor,
        userInteractor: SessionSettings,
        remoteConfigSky: RemoteConfigRepository
    ): DeviceManagerPresenter {
        // Each call returns a new DevicePresenterImpl with its own cached state, so presenters
        // from one factory share only the view.
        return DevicePresenterImpl(view, customerInteractor, userInteractor, remoteConfigSky)
    }
}
