/*
 * Dagger module that gives out the PosAuthorizationView passed to its constructor and builds a
 * PosAuthorizationPresenterImpl from that view. The AuthService and SessionSettings it needs must
 * be bound elsewhere in the component graph.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.posAuthorization.di

import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.posAuthorization.PosAuthorizationPresenter
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.posAuthorization.PosAuthorizationPresenterImpl
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.posAuthorization.PosAuthorizationView
import br.com.prisavex.selfcare.interactor.SessionSettings
import dagger.Module
import dagger.Provides

@Module
class PresenterFactory(private var view: PosAuthorizationView) {

    /**
     * createPresenter receives this same view instance through this provider.
     */
    @Provides
    fun getView(): PosAuthorizationView = view

    @Provides
    fun createPresenter(
        view: PosAuthorizationView,
        authInteractor: AuthService,
        interactor: SessionSettings
    ): PosAuthorizationPresenter = PosAuthorizationPresenterImpl(view, authInteractor, interactor)
}
