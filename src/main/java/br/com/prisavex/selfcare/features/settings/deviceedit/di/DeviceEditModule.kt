/*
 * Gives Dagger the DeviceEditPresenter binding by wrapping the view passed to the module's
 * constructor in a DeviceEditPresenterImpl. RenameDeviceRepository and SessionSettings are
 * resolved from other bindings in the graph.
 */
package br.com.prisavex.selfcare.features.settings.deviceedit.di

import br.com.prisavex.selfcare.features.settings.deviceedit.DeviceEditView
import br.com.prisavex.selfcare.features.settings.deviceedit.presenter.DeviceEditPresenter
import br.com.prisavex.selfcare.features.settings.deviceedit.presenter.DeviceEditPresenterImpl
import br.com.prisavex.selfcare.features.settings.deviceedit.repository.RenameDeviceRepository
import br.com.prisavex.selfcare.interactor.SessionSettings
import dagger.Module
import dagger.Provides

@Module
class DeviceEditModule(private val view: DeviceEditView) {

    /**
     * This provider has no scope, so each injection builds a new presenter that shares only the
     * view held by this module.
     */
    @Provides
    fun providePresenter(interactor: RenameDeviceRepository,
                         userInteractor: SessionSettings): DeviceEditPresenter {
        return DeviceEditPresenterImpl(view = view,
                interactor = interactor,
                userInteractor = userInteractor)
    }

}
