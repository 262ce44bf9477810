/*
 * Drives the screen shown after buying either an optional item or an event. It reads the chosen
 * item from the launching intent, fires the matching purchase request, and then either sends a
 * confirmation email or goes straight to rendering the result. handleIntent must run first,
 * because it fills the lateinit optional and the positions that every other method reads.
 * shareOptional and showRatingResult also read response, so they need a completed purchase. All
 * requests go into one SubscriptionList, which destroy cancels.
 */
package br.com.prisavex.selfcare.features.optional.optionalSuccess

import android.content.Intent
import br.com.prisavex.selfcare.features.optional.OptionalArgs
import br.com.prisavex.selfcare.features.optional.OptionalRepository
import br.com.prisavex.selfcare.features.optional.model.OptionalModel
import br.com.prisavex.selfcare.features.optional.response.OrderInfo
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.interactor.SessionStore
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.internal.util.SubscriptionList
import retrofit2.adapter.rxjava.HttpException

internal class OptionalSuccessPresenterImpl(private val view: OptionalSuccessView,
                                            private val interactor: OptionalRepository,
                                            private val userInteractor: SessionSettings,
                                            private val ratingSettingInteractor: SessionStore)
    : OptionalSuccessPresenter {

    /**
     * Holds each request's subscription so that destroy can cancel them together.
     */
    private val subscriptions = SubscriptionList()
    private lateinit var optional: OptionalModel
    /**
     * position indexes optionals and subPosition indexes events; useSecondaryList picks which
     * list, and which purchase call, is used.
     */
    private var position = 0
    private var subPosition = 0
    private var useSecondaryList = false
    private lateinit var response: OrderInfo

    override fun resendEmail(ratingName: String) {
        ratingSettingInteractor.saveToken(ratingName)
    }

    override fun destroy() {
        if (subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe()
        }
    }

    override fun handleIntent(intent: Intent) {
        intent.extras?.let {
            // The nested bundle is forced with !!, so extras without it throw here.
            it.getBundle(OptionalArgs.optionalSuccessArg).let { extra ->
                optional = extra!!.getSerializable(OptionalArgs.optionalBundle) as OptionalModel
                position = extra.getInt(OptionalArgs.optionalItemPosition)
                subPosition = extra.getInt(OptionalArgs.eventItemPosition)
                useSecondaryList = extra.getBoolean(OptionalArgs.isEvent)
            }
            view.showTitle(optional.title)
            // Example: with isEvent true and subPosition 2, events[2] is purchased; otherwise
            // optionals[position] is bought using the optional's own id as purchase code. If the
            // chosen list is null, no request is made.
            if (useSecondaryList) {
                optional.events?.let { list ->
                    submitExtendedRating(list[subPosition].transactionTitle, list[subPosition].exhibitionDate)
                }
            } else {
                optional.optionals?.let {
                    submitSimpleRating(optional.id, it[position].id)
                }
            }
        }
    }

    private fun submitExtendedRating(transactionCode: String, exhibitionDate: String) {
        // Loading is shown on subscribe, and the order is stored for the result view. A blank
        // email shows the result at once; otherwise the email call follows and keeps the loading
        // indicator up until it ends.
        subscriptions.add(interactor.purchasePayperview(transactionCode, exhibitionDate)
                .compose(SchedulerProvider.applySchedulers())
                .doOnSubscribe(ActionWrapper(view::showLoading))
                .subscribe({ orderInfo ->
                    response = orderInfo
                    // hideLoading is needed only on this branch, because submitEmail hides the
                    // indicator in doOnTerminate.
                    if (getCustomerEmail().isBlank()) {
                        view.hideLoading()
                        showRatingResult("")
                    } else {
                        submitEmail(getCustomerEmail())
                    }
                }, { error ->
                    optional.events?.let { list ->
                        view.showApiError(
                                (error as? HttpException)?.code()?.toString() ?: 0.toString(),
                                optional.title, list[subPosition].title)
                    }
                    // The API error report uses the HTTP status, or "0" for non-HTTP failures, and
                    // is skipped when events is null. Loading is still hidden and the generic
                    // error is still shown.
                    view.hideLoading()
                    view.showError(error)
                }))
    }

    /**
     * Mirrors submitExtendedRating, but for the optionals list and its position index.
     */
    private fun submitSimpleRating(purchaseCode: String, optionalCode: String) {
        subscriptions.add(interactor.purchaseOptional(purchaseCode, optionalCode)
                .compose(SchedulerProvider.applySchedulers())
                .doOnSubscribe(ActionWrapper(view::showLoading))
                .subscribe({ orderInfo ->
                    response = orderInfo
                    if (getCustomerEmail().isBlank()) {
                        view.hideLoading()
                        showRatingResult("")
                    } else {
                        submitEmail(getCustomerEmail())
                    }
                }, { error ->
                    optional.optionals?.let {
                        view.showApiError(
                                (error as? HttpException)?.code()?.toString() ?: 0.toString(),
                                optional.title, it[position].title)
                    }
                    view.hideLoading()
                    view.showError(error)
                }))
    }

    /**
     * Both outcomes lead to the result screen; a failed send is shown as if no email existed, so
     * showSuccess replaces showMessage.
     */
    private fun submitEmail(email: String) {
        subscriptions.add(interactor.sendOptionalConfirmationEmail(email)
                .compose(SchedulerProvider.applySchedulers())
                .doOnTerminate(ActionWrapper(view::hideLoading))
                .subscribe({ showRatingResult(getCustomerEmail()) }, { showRatingResult("") })
        )
    }

    /**
     * The index passed on is subPosition for events and position otherwise; a null orderId becomes
     * "".
     */
    private fun showRatingResult(email: String) {
        view.showResult(useSecondaryList, getSelectedName(), response.orderId ?: "")
        if (email.isBlank()) {
            view.showSuccess()
        } else {
            view.showMessage(email)
        }
        view.showOptional(optional, if (useSecondaryList) subPosition else position, useSecondaryList)
    }

    /**
     * Returns "" when there is no profile, no email or an empty email. Callers test with isBlank,
     * so a whitespace-only email also counts as none.
     */
    private fun getCustomerEmail(): String {
        userInteractor.getCurrentProfile()?.customerEmail?.let { email ->
            return if (email.isNotEmpty()) email else ""
        }
        return ""
    }

    /**
     * hasMultipleChannels is true only when the selected optional lists more than one channel;
     * null channels give false. Nothing happens when optionals is null, even in event mode.
     */
    override fun shareOptional() {
        optional.optionals?.let { list ->
            val hasMultipleChannels = list[position].channels?.run { this.size > 1 }
                    ?: false
            view.showDetails(hasMultipleChannels, optional.title, getSelectedName(), response.orderId
                    ?: "", useSecondaryList)
        }
    }

    /**
     * The hash is passed through unchanged, and the call is skipped when optionals is null.
     */
    override fun trackEvent(hash: String) {
        optional.optionals?.let {
            view.showHashedRating(optional.title, getSelectedName(), hash)
        }
    }

    /**
     * Falls back to "" when the selected list is null; an index past the list's end still throws.
     */
    private fun getSelectedName(): String {
        return if (useSecondaryList) {
            optional.events?.let {
                it[subPosition].title
            } ?: ""
        } else {
            optional.optionals?.let {
                it[position].title
            } ?: ""
        }
    }

}
