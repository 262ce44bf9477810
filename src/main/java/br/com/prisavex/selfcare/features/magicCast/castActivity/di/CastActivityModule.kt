/*
 * Provides the cast activity's presenter, built from the view given to the constructor plus the
 * injected preferences and cast manager.
 */
package br.com.prisavex.selfcare.features.magicCast.castActivity.di

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.magicCast.castActivity.MagicCastPresenter
import br.com.prisavex.selfcare.features.magicCast.castActivity.MagicCastPresenterImpl
import br.com.prisavex.selfcare.features.magicCast.castActivity.MagicCastView
import br.com.prisavex.selfcare.features.magicCast.core.CastManager
import dagger.Provides

class CastActivityModule(private val view: MagicCastView) {

    @Provides
    fun createPresenter(preferences: AppPreferences,
                        magicCast: CastManager): MagicCastPresenter {
        // The view comes from the constructor, so each module instance serves the one activity it
        // was created with.
        return MagicCastPresenterImpl(view, preferences, magicCast)
    }
}
