/*
 * Dagger module that gives the first-access screen a presenter constructed with the view passed to
 * this module. It is unscoped, so each injection builds a new presenter.
 */
package br.com.prisavex.selfcare.features.login.provider

import br.com.prisavex.selfcare.features.login.firstAccess.FirstAccessPresenter
import br.com.prisavex.selfcare.features.login.firstAccess.FirstAccessPresenterImpl
import br.com.prisavex.selfcare.features.login.firstAccess.FirstAccessView
import dagger.Module
import dagger.Provides

@Module
class LoginFirstAccessModule(private val view: FirstAccessView) {

    @Provides
    fun providePresenter(): FirstAccessPresenter {
        return FirstAccessPresenterImpl(view)
    }
}
