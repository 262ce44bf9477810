/*
 * Builds the presenter for the package end-up screen. It binds the view given at construction to
 * the repository and session passed in on each call.
 */
package br.com.prisavex.selfcare.features.upgrade.packageEndUp.factory

import br.com.prisavex.selfcare.features.upgrade.packageEndUp.PackageEndUpView
import br.com.prisavex.selfcare.features.upgrade.packageEndUp.presenter.PackageEndUpPresenter
import br.com.prisavex.selfcare.features.upgrade.packageEndUp.presenter.impl.PackageEndUpPresenterImpl
import br.com.prisavex.selfcare.features.upgrade.packageEndUp.repository.PaymentMethodRepository
import br.com.prisavex.selfcare.interactor.SessionSettings

class PackageEndUpPresenterFactory(private val view: PackageEndUpView) {

    /**
     * Each call returns a new PackageEndUpPresenterImpl, and every presenter this factory creates
     * shares the same view.
     */
    fun createPresenter(interactor: PaymentMethodRepository, userInteractor: SessionSettings): PackageEndUpPresenter
            = PackageEndUpPresenterImpl(view, interactor, userInteractor)
}
