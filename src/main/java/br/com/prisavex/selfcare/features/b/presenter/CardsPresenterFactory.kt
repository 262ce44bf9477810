/*
 * Builds home presenters from injected collaborators and hands back the view it was constructed
 * with.
 */
package br.com.prisavex.selfcare.features.b.presenter

import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.home.HomePresenter
import br.com.prisavex.selfcare.features.home.HomePresenterImpl
import br.com.prisavex.selfcare.features.home.HomeView
import br.com.prisavex.selfcare.interactor.ContentInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository

class CardsPresenterFactory(private val view: HomeView) {

    /**
     * Returns the constructor's view, which createPresenter does not use on its own.
     */
    fun provideView(): HomeView = view

    /**
     * Each call makes a new HomePresenterImpl from the arguments in the same order; the view
     * passed here, not the stored one, goes to the presenter.
     */
    fun createPresenter(view: HomeView, homeCardsInteractor: ContentInteractor,
                        analytics: EventTracker, remoteConfigSky: RemoteConfigRepository,
                        preferences: AppPreferences, userInteractor: SessionSettings): HomePresenter =
            HomePresenterImpl(view, homeCardsInteractor, analytics, remoteConfigSky, preferences, userInteractor)
}
