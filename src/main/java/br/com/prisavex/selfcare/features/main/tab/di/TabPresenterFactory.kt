/*
 * Builds the presenter for the main tab screen. The factory keeps a TabView from construction, and
 * createPresenter passes it along with the remote-config sources, interactors, ActionFactory,
 * preferences and splash interactor into a new MainTabPresenter. Each call creates a separate
 * presenter bound to that same view. Nothing is validated or cached, so the caller owns each
 * dependency's lifetime.
 */
package br.com.prisavex.selfcare.features.main.tab.di

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.main.tab.MainTabPresenter
import br.com.prisavex.selfcare.features.main.tab.TabPresenter
import br.com.prisavex.selfcare.features.main.tab.TabView
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.interactor.AnalyticsInteractor
import br.com.prisavex.selfcare.interactor.SelectionStore
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.interactor.SessionStore
import br.com.prisavex.selfcare.interactor.SplashInteractor
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import br.com.prisavex.selfcare.ui.util.ActionFactory

/**
 * One factory serves one view, so a different TabView needs its own factory.
 */
class TabPresenterFactory(private val view: TabView) {

    fun createPresenter(
        remoteConfig: RemoteConfigManager,
        remoteConfigSky: RemoteConfigRepository,
        advertisementInteractor: SelectionStore,
        ratingSettingInteractor: SessionStore,
        onboardingInteractor: AnalyticsInteractor,
        signatureInteractor: AccountInteractor,
        userInteractor: SessionSettings,
        actionsHelper: ActionFactory,
        preferences: AppPreferences,
        splashInteractor: SplashInteractor
    ): TabPresenter {
        // Arguments are positional with the view first, so this order must track the
        // MainTabPresenter constructor whenever either side changes.
        return MainTabPresenter(
            view,
            remoteConfig,
            remoteConfigSky,
            advertisementInteractor,
            ratingSettingInteractor,
            onboardingInteractor,
            signatureInteractor,
            userInteractor,
            actionsHelper,
            preferences,
            splashInteractor
        )
    }
}
