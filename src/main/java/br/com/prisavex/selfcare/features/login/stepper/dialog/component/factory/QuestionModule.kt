/*
 * Supplies the question presenter to Dagger. It binds the QuestionView given when the module is
 * built with the LoginInteractor that Dagger resolves elsewhere in the graph.
 */
package br.com.prisavex.selfcare.features.login.stepper.dialog.component.factory

import br.com.prisavex.selfcare.features.login.stepper.dialog.component.injector.QuestionPresenter
import br.com.prisavex.selfcare.features.login.stepper.dialog.component.injector.QuestionPresenterImpl
import br.com.prisavex.selfcare.features.login.stepper.dialog.component.injector.QuestionView
import br.com.prisavex.selfcare.interactor.LoginInteractor
import dagger.Module
import dagger.Provides

@Module
class QuestionModule(private val view: QuestionView) {

	@Provides
	fun providePresenter(customerInteractor: LoginInteractor): QuestionPresenter {
		// The method is unscoped, so each provision builds a new presenter with its own empty
		// subscription list.
		return QuestionPresenterImpl(view, customerInteractor)
	}

}
