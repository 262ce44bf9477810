/*
 * Dagger module that gives the television-code activity a presenter built around the view this
 * module was created with.
 */
package br.com.prisavex.selfcare.features.login.authenticator.televisionCode.component

import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.TelevisionCodePresenter
import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.TelevisionCodePresenterImpl
import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.TelevisionCodeView
import dagger.Module
import dagger.Provides

@Module
class TelevisionCodeModule(private var view: TelevisionCodeView) {
    /**
     * There is no scope annotation, so each injection builds a new presenter.
     */
    @Provides
    fun providePresenter(): TelevisionCodePresenter = TelevisionCodePresenterImpl(view)
}
