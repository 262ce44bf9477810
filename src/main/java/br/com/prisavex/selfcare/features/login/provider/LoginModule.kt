/*
 * Dagger module for the login screen that builds a LoginPresenter from the module's view plus six
 * dependencies resolved from the graph. The binding is exposed as LoginView, so injection sites
 * request that type, while the module itself is constructed with a LoginView2.
 */
package br.com.prisavex.selfcare.features.login.provider

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.login.LoginView
import br.com.prisavex.selfcare.features.login.LoginView2
import br.com.prisavex.selfcare.features.login.LoginPresenter
import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.interactor.LoginInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import dagger.Module
import dagger.Provides

@Module
class LoginModule(private val view: LoginView2) {

    @Provides
    fun createPresenter(
            customerInteractor: LoginInteractor,
            userInteractor: SessionSettings,
            authenticatorInteractor: AuthService,
            preferences: AppPreferences,
            remoteConfigSky: RemoteConfigRepository,
            remoteConfig: RemoteConfigManager
    ): LoginView {

        // The presenter receives authenticatorInteractor before userInteractor, unlike the order
        // of the parameters above.
        return LoginPresenter(view, customerInteractor, authenticatorInteractor, userInteractor,
                preferences, remoteConfigSky, remoteConfig)
    }
}
