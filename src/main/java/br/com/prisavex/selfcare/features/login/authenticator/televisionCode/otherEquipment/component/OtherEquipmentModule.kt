/*
 * Dagger module that builds the other-equipment presenter around the view it was given. This lets
 * the presenter call back into the fragment that created the module.
 */
package br.com.prisavex.selfcare.features.login.authenticator.televisionCode.otherEquipment.component

import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.otherEquipment.OtherEquipmentPresenter
import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.otherEquipment.OtherEquipmentPresenterImpl
import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.otherEquipment.OtherEquipmentView
import dagger.Module
import dagger.Provides

@Module
class OtherEquipmentModule(private var view: OtherEquipmentView) {

    /**
     * The method is unscoped, so each injection yields a fresh presenter.
     */
    @Provides
    fun providePresenter(): OtherEquipmentPresenter {
        return OtherEquipmentPresenterImpl(view)
    }
}
