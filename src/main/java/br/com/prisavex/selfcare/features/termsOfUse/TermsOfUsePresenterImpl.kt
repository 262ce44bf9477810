/*
 * Loads the terms by calling the interactor's sendFeedback, reads the result body as a string and
 * hands it to the view as HTML. Loading is shown on subscribe and hidden on termination, so it
 * clears on both success and error.
 */
package br.com.prisavex.selfcare.features.termsOfUse

import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.util.SchedulerProvider
import f.a.AppLog
import rx.Subscription
import javax.inject.Inject

class TermsOfUsePresenterImpl @Inject constructor(
    val view: TermsOfUseView,
    private val signatureInteractor: AccountInteractor
) : TermsOfUsePresenter {

	/**
	 * Replaced on each loadTerms call; dispose only acts on the latest one.
	 */
	private var subscription: Subscription? = null

	override fun loadTerms() {
		subscription = signatureInteractor.sendFeedback()
			.compose(SchedulerProvider.applySchedulers())
			.doOnSubscribe {
				view.showLoading()
			}
			.doOnTerminate {
				view.hideLoading()
			}
			.subscribe({
				val html = it.string()

				view.showHtml(html)
			}, {
				AppLog.a(it, "getTermsOfUse")

				view.showError(it)
			})
	}

	override fun dispose() {
		// Null-safe and skips subscriptions that already ended, so calling dispose twice is
		// harmless.
		if (subscription?.isUnsubscribed == false) subscription?.unsubscribe()
	}

}
