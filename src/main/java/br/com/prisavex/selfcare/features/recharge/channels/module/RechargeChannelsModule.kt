/*
 * Dagger module that builds the recharge channels presenter. Its inputs are the view, session
 * settings, the optional repository and the remote config repository, all resolved from the graph.
 */
package br.com.prisavex.selfcare.features.recharge.channels.module

import br.com.prisavex.selfcare.features.optional.OptionalRepository
import br.com.prisavex.selfcare.features.recharge.channels.RechargeChannelsPresenter
import br.com.prisavex.selfcare.features.recharge.channels.RechargeChannelsPresenterImpl
import br.com.prisavex.selfcare.features.recharge.channels.RechargeChannelsView
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import dagger.Module
import dagger.Provides

@Module
class RechargeChannelsModule(val view: RechargeChannelsView) {

    /**
     * This provider has no scope annotation, so Dagger builds a new RechargeChannelsPresenterImpl
     * for every request. Arguments are passed in the constructor's order.
     */
    @Provides
    fun providePresenter(view: RechargeChannelsView,
                         userInteractor: SessionSettings,
                         interactor: OptionalRepository,
                         remoteConfigSky: RemoteConfigRepository): RechargeChannelsPresenter {
        return RechargeChannelsPresenterImpl(view, userInteractor, interactor, remoteConfigSky)
    }

}
