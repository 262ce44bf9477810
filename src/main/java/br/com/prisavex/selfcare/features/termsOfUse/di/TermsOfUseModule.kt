/*
 * Binds the view passed to the constructor so TermsOfUsePresenterImpl's injected constructor can
 * receive it, and maps the presenter interface onto that implementation.
 */
package br.com.prisavex.selfcare.features.termsOfUse.di

import br.com.prisavex.selfcare.features.termsOfUse.TermsOfUsePresenter
import br.com.prisavex.selfcare.features.termsOfUse.TermsOfUsePresenterImpl
import br.com.prisavex.selfcare.features.termsOfUse.TermsOfUseView
import dagger.Module
import dagger.Provides

@Module
class TermsOfUseModule(private val view: TermsOfUseView) {

	@Provides
	fun provideView(): TermsOfUseView = view

	@Provides
	fun providePresenter(presenter: TermsOfUsePresenterImpl): TermsOfUsePresenter = presenter

}
