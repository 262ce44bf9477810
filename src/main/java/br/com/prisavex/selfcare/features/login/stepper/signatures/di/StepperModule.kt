/*
 * Dagger module that supplies the signatures presenter, built around the view given to its
 * constructor.
 */
package br.com.prisavex.selfcare.features.login.stepper.signatures.di

import br.com.prisavex.selfcare.features.login.stepper.signatures.SignaturesPresenter
import br.com.prisavex.selfcare.features.login.stepper.signatures.SignaturesPresenterImpl
import br.com.prisavex.selfcare.features.login.stepper.signatures.SignaturesView

import dagger.Module
import dagger.Provides

@Module
class StepperModule(
    private val view: SignaturesView
) {

    /**
     * Without a scope annotation, each request builds a new SignaturesPresenterImpl wrapping the
     * same view.
     */
    @Provides
    fun createPresenter(): SignaturesPresenter =
        SignaturesPresenterImpl(
            view
        )
}
