/*
 * Dagger module that builds the activity's presenter. Each providePresenter call makes a new
 * StokenAuthorizationPresenterImpl around the StokenAuthorizationView that the component supplies,
 * and the view given to the constructor is kept in the view property.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.di

import br.com.prisavex.selfcare.features.settings.stokenAuthorization.StokenAuthorizationPresenter
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.StokenAuthorizationPresenterImpl
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.StokenAuthorizationView
import dagger.Module
import dagger.Provides

@Module
class PresenterModule(val view: StokenAuthorizationView) {

    @Provides
    fun providePresenter(view: StokenAuthorizationView): StokenAuthorizationPresenter =
            StokenAuthorizationPresenterImpl(view)
}
