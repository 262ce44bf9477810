/*
 * Builds an OptionalPresenter from a view, session settings, an optional repository, a recharge
 * interactor and remote config. It returns the presenter typed as OptionalCallback, so callers
 * depend only on that type.
 */
package br.com.prisavex.selfcare.features.optional.injection.module

import br.com.prisavex.selfcare.features.optional.OptionalCallback
import br.com.prisavex.selfcare.features.optional.OptionalPresenter
import br.com.prisavex.selfcare.features.optional.OptionalRepository
import br.com.prisavex.selfcare.features.optional.OptionalView
import br.com.prisavex.selfcare.interactor.RechargeInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository

class OptionalPresenterFactory(val view: OptionalView) {

    fun createPresenter(view: OptionalView,
                        userInteractor: SessionSettings,
                        interactor: OptionalRepository,
                        prePaidInteractor: RechargeInteractor,
                        remoteConfigSky: RemoteConfigRepository): OptionalCallback {
        // Arguments go through unchanged and in the order received, and each call constructs a new
        // presenter instance.
        return OptionalPresenter(
                view, userInteractor, interactor, prePaidInteractor, remoteConfigSky)
    }
}
