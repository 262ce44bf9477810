/*
 * Dagger module that supplies an equipment presenter wired to the view given at construction. The
 * fragment passes itself in here before injection.
 */
package br.com.prisavex.selfcare.features.login.authenticator.televisionCode.injector.component

import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.injector.TelevisionCodeEquipmentPresenter
import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.injector.TelevisionCodeEquipmentPresenterImpl
import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.injector.TelevisionCodeEquipmentView
import dagger.Module
import dagger.Provides

@Module
class EquipmentModule(private var view: TelevisionCodeEquipmentView) {
    /**
     * There is no scope annotation, so Dagger calls this for every injection.
     */
    @Provides
    fun providePresenter(): TelevisionCodeEquipmentPresenter = TelevisionCodeEquipmentPresenterImpl(view)
}
