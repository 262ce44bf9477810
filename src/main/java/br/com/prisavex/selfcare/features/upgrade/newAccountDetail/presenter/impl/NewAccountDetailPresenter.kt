/*
 * Presenter that answers showDetails by driving the view it was built with; it holds no other
 * state.
 */
package br.com.prisavex.selfcare.features.upgrade.newAccountDetail.presenter.impl

import br.com.prisavex.selfcare.features.upgrade.newAccountDetail.NewAccountDetailView
import br.com.prisavex.selfcare.features.upgrade.newAccountDetail.presenter.NewAccountDetailActions

class NewAccountDetailPresenter(private val view: NewAccountDetailView) : NewAccountDetailActions {

    /**
     * The toolbar is set up before the package details are shown, and both calls go straight to
     * the view.
     */
    override fun showDetails() {
        view.setupToolbar()
        view.showPackageDetails()
    }

}
