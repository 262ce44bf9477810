/*
 * Supplies the tab presenter contract by building a TabPresenter from the screen handed to the
 * module's constructor and two remote config objects taken from the graph.
 */
package br.com.prisavex.selfcare.features.technicalVisits.tab.di

import br.com.prisavex.selfcare.features.technicalVisits.tab.TabPresenter
import br.com.prisavex.selfcare.features.technicalVisits.tab.TabPresenterContract
import br.com.prisavex.selfcare.features.technicalVisits.tab.TabScreen
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import dagger.Module
import dagger.Provides

@Module
class TabModule(private val view: TabScreen) {

    /**
     * Unscoped provider, so Dagger builds a fresh presenter on each request.
     */
    @Provides
    fun providePresenter(
        remoteConfig: RemoteConfigManager,
        remoteConfigSky: RemoteConfigRepository
    ): TabPresenterContract {
        return TabPresenter(view, remoteConfig, remoteConfigSky)
    }

}
