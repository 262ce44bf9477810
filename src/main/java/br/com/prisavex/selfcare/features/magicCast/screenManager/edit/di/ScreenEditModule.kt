/*
 * Builds the screen-edit presenter from the view fixed when the module is created, plus the
 * preferences and CastManager passed to providePresenter. Every presenter this module makes is
 * bound to that one view, so each screen needs its own module instance.
 */
package br.com.prisavex.selfcare.features.magicCast.screenManager.edit.di

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.magicCast.core.CastManager
import br.com.prisavex.selfcare.features.magicCast.screenManager.edit.ScreenEditPresenter
import br.com.prisavex.selfcare.features.magicCast.screenManager.edit.ScreenEditPresenterImpl
import br.com.prisavex.selfcare.features.magicCast.screenManager.edit.ScreenEditView

class ScreenEditModule(private val view: ScreenEditView) {

    fun providePresenter(preferences: AppPreferences, magicCast: CastManager): ScreenEditPresenter {
        return ScreenEditPresenterImpl(view, preferences, magicCast)
    }

}
