/*
 * Supplies the error screen's presenter to Dagger as an ErrorPresenterImpl bound to the view given
 * when the module is created.
 */
package br.com.prisavex.selfcare.features.login.stepper.view.component.factory

import br.com.prisavex.selfcare.features.login.stepper.view.component.ErrorPresenter
import br.com.prisavex.selfcare.features.login.stepper.view.component.ErrorPresenterImpl
import br.com.prisavex.selfcare.features.login.stepper.view.component.ErrorView
import dagger.Module
import dagger.Provides

@Module
class ErrorPresenterModule(private var view: ErrorView) {

  @Provides
  fun getPresenter(): ErrorPresenter {
    // The provider has no scope, so each request builds a separate instance.
    return ErrorPresenterImpl(view)
  }
}
