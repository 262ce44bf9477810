/*
 * Builds the presenter for the launch screen. The factory holds a LaunchView from construction,
 * and createPresenter joins it with the interactors, the two remote-config sources, the
 * preferences and the ActionFactory into a new LaunchPresenterImpl. Each call returns a fresh
 * presenter, but all of them share the same view instance. Nothing is cached or checked here, so
 * each dependency reaches the presenter exactly as the caller passed it.
 */
package br.com.prisavex.selfcare.features.main.launch.inject

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.main.launch.LaunchPresenter
import br.com.prisavex.selfcare.features.main.launch.LaunchPresenterImpl
import br.com.prisavex.selfcare.features.main.launch.LaunchView
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.interactor.ReminderInteractor
import br.com.prisavex.selfcare.interactor.SelectionStore
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.interactor.TrackingEventSender
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import br.com.prisavex.selfcare.ui.util.ActionFactory

/**
 * The view is fixed per factory, so a factory must be created for each LaunchView that needs a
 * presenter.
 */
class LaunchPresenterFactory(private val view: LaunchView) {

    fun createPresenter(userInteractor: SessionSettings,
                        signatureInteractor: AccountInteractor,
                        profileInteractor: ReminderInteractor,
                        advertisementInteractor: SelectionStore,
                        pushTokenInteractor: TrackingEventSender,
                        remoteConfig: RemoteConfigManager,
                        remoteConfigSky: RemoteConfigRepository,
                        preferences: AppPreferences,
                        actionsHelper: ActionFactory): LaunchPresenter {
        // Arguments are passed positionally with the view first, so this order must stay aligned
        // with the LaunchPresenterImpl constructor.
        return LaunchPresenterImpl(view, userInteractor, signatureInteractor, profileInteractor,
                advertisementInteractor, pushTokenInteractor, remoteConfig, remoteConfigSky, preferences, actionsHelper)
    }
}
