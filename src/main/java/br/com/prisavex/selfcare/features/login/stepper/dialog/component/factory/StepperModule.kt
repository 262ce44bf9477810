/*
 * Supplies an IdposPresenter to Dagger, built around the IdposView passed in when the module is
 * constructed. Each provision creates a new presenter.
 */
package br.com.prisavex.selfcare.features.login.stepper.dialog.component.factory

import br.com.prisavex.selfcare.features.login.stepper.dialog.component.IdposPresenter
import br.com.prisavex.selfcare.features.login.stepper.dialog.component.IdposPresenterImpl
import br.com.prisavex.selfcare.features.login.stepper.dialog.component.IdposView
import dagger.Module
import dagger.Provides

@Module
class StepperModule(private val view: IdposView) {

	@Provides
	fun provideInjector(): IdposPresenter {
		return IdposPresenterImpl(view)
	}

}
