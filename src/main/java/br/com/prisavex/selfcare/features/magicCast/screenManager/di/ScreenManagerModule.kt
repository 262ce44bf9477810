/*
 * Dagger module that keeps the view given at construction and pairs it with AppPreferences and
 * CastManager from the graph to build a ScreenManagerPresenter2. The provider has no scope, so
 * each request creates a new presenter with its own empty SubscriptionList.
 */
package br.com.prisavex.selfcare.features.magicCast.screenManager.di

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.magicCast.core.CastManager
import br.com.prisavex.selfcare.features.magicCast.screenManager.ScreenManagerPresenter
import br.com.prisavex.selfcare.features.magicCast.screenManager.ScreenManagerPresenter2
import br.com.prisavex.selfcare.features.magicCast.screenManager.ScreenManagerView
import dagger.Module
import dagger.Provides

@Module
class ScreenManagerModule(private val view: ScreenManagerView) {

    @Provides
    fun providePresenter(preferences: AppPreferences, magicCast: CastManager): ScreenManagerPresenter {
        return ScreenManagerPresenter2(view, preferences, magicCast)
    }
}
