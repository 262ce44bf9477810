/*
 * Builds the new-account detail presenter around the view it was given and returns it only as
 * NewAccountDetailActions.
 */
package br.com.prisavex.selfcare.features.upgrade.newAccountDetail.di.module

import br.com.prisavex.selfcare.features.upgrade.newAccountDetail.NewAccountDetailView
import br.com.prisavex.selfcare.features.upgrade.newAccountDetail.presenter.NewAccountDetailActions
import br.com.prisavex.selfcare.features.upgrade.newAccountDetail.presenter.impl.NewAccountDetailPresenter

class NewAccountDetailPresenterFactory(private val view: NewAccountDetailView) {

    /**
     * Each call builds a new presenter over the same view; nothing is cached between calls.
     */
    fun createPresenter(): NewAccountDetailActions {
        return NewAccountDetailPresenter(view)
    }
}
