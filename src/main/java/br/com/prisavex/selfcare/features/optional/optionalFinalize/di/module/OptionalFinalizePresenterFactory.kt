/*
 * Builds the finalize presenter for dependency injection by wiring a view, the session settings
 * and both remote config sources into FinalizePresenterImpl.
 */
package br.com.prisavex.selfcare.features.optional.optionalFinalize.di.module

import br.com.prisavex.selfcare.features.optional.optionalFinalize.FinalizePresenter
import br.com.prisavex.selfcare.features.optional.optionalFinalize.FinalizePresenterImpl
import br.com.prisavex.selfcare.features.optional.optionalFinalize.FinalizeView
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository

class OptionalFinalizePresenterFactory(val view: FinalizeView) {

    /**
     * Uses the view passed as an argument, not the factory's own view property, and each call
     * constructs a new presenter instance.
     */
    fun createPresenter(view: FinalizeView, userInteractor: SessionSettings,
                        remoteConfig: RemoteConfigManager,
                        remoteConfigSky: RemoteConfigRepository
                            ): FinalizePresenter = FinalizePresenterImpl(view, userInteractor, remoteConfig, remoteConfigSky)

}
