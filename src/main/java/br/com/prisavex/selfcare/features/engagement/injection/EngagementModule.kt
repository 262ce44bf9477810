/*
 * Builds the engagement presenter bound to the view given at construction, with preferences
 * supplied by the caller; each providePresenter call returns a new EngagementPresenterImpl.
 */
package br.com.prisavex.selfcare.features.engagement.injection

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.engagement.ui.EngagementPresenter
import br.com.prisavex.selfcare.features.engagement.ui.EngagementPresenterImpl
import br.com.prisavex.selfcare.features.engagement.ui.EngagementView

class EngagementModule(private val view: EngagementView) {

    fun providePresenter(sharedPreferences: AppPreferences):EngagementPresenter = EngagementPresenterImpl(view = view,sharedPreferences = sharedPreferences)
}
