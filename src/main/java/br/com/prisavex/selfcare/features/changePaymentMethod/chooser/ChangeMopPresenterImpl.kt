/*
 * Decides which payment method screen the chooser shows. start first sets up the toolbar. A given
 * key is mapped straight to a fragment; without a key, the current profile's customer details are
 * fetched and their type is mapped the same way. The fetch is held in compositeSubscription, and
 * onDestroy unsubscribes it.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser

import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.internal.util.SubscriptionList
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.MopPaymentType as MopType

class ChangeMopPresenterImpl(private val view: ChangeMopView, private val signatureInteractor: AccountInteractor, private val userInteractor: SessionSettings) : ChangeMopPresenter {

    /**
     * Holds the customer-details request so onDestroy can cancel it. Each start with a null key
     * adds one more.
     */
    private val compositeSubscription = SubscriptionList()

    override fun start(paymentMethodKey: String?) {

        view.setupToolbar()

        // A null key means the launcher did not say which method applies, so it is looked up for
        // the selected signature.
        if (paymentMethodKey == null) {
            loadSelectedSignature()
        } else {
            showOptionFor(paymentMethodKey)
        }
    }

    override fun onDestroy() {
        if (compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe()
        }
    }

    private fun showOptionFor(paymentMethodKey: String) {
        val type = parseMopType(paymentMethodKey)

        // BILLET and UNDEFINED both fall back to the default fragment. DEBIT and CREDIT share
        // MopPaymentCardFragment, which is told the type.
        when (type) {
            MopType.BILLET -> view.showDefaultFragment()
            MopType.DEBIT -> view.showFragment(MopPaymentCardFragment.newInstance(MopType.DEBIT))
            MopType.CREDIT -> view.showFragment(MopPaymentCardFragment.newInstance(MopType.CREDIT))
            MopType.UNDEFINED -> view.showDefaultFragment()
        }
    }

    private fun loadSelectedSignature() {

        val signatureId = userInteractor.getCurrentProfile().selectedSignature.id

        // Loading shows on subscribe and hides on terminate, so it covers both success and error.
        // Errors go to view.showError, whose retry calls start again.
        compositeSubscription.add(signatureInteractor.getCustomerDetails(signatureId)
            .compose(SchedulerProvider.applySchedulers())
            .doOnSubscribe { view.showLoading() }
            .doOnTerminate { view.hideLoading() }
            .subscribe({ option ->
                showOptionFor(option.type)
            }, { error -> view.showError(error) })
        )
    }
}
