/*
 * Dagger module that wraps the given ErrorView in a new ErrorPresenterImpl, so the presenter calls
 * back into the fragment that built the module.
 */
package br.com.prisavex.selfcare.features.login.authenticator.injection.provider

import br.com.prisavex.selfcare.features.login.authenticator.injection.ErrorPresenter
import br.com.prisavex.selfcare.features.login.authenticator.injection.ErrorPresenterImpl
import br.com.prisavex.selfcare.features.login.authenticator.injection.ErrorView
import dagger.Module
import dagger.Provides

@Module
class ErrorModule(private var view: ErrorView) {

    /**
     * Unscoped, so each injection creates a fresh presenter.
     */
    @Provides
    fun providePresenter(): ErrorPresenter = ErrorPresenterImpl(view)
}
