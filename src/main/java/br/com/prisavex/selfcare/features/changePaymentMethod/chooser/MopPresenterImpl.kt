/*
 * Routes chooser events back to its view. start asks the view to wire its option clicks. Each
 * selection opens a newly created fragment: debit registration or the credit one. refresh resets
 * the toolbar title and close icon.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser

import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.deprecated.fragments.deprecated.SkyTefFragment
import br.com.prisavex.selfcare.features.changePaymentMethod.presenter.DebitMopRegisterFragment

class MopPresenterImpl(private val view: ChangeMopView2) : MopPresenter {

    override fun start() {
        this.view.bindOptionClicks()
    }

    override fun onDebitSelected() {
        this.view.openFragment(DebitMopRegisterFragment())
    }

    override fun onCreditSelected() {
        this.view.openFragment(SkyTefFragment())
    }

    override fun refresh() {
        this.view.setToolbar(R.string.change_payment_method_title, R.drawable.close_android)
    }
}
