/*
 * Drives the technical-visit rating screen: it loads tags through the interactor, tracks the star
 * value and which tags the user toggles, and sends them as a ticket. Arguments must arrive before
 * loadData, because the tag list is shown together with the order's status. Both requests deliver
 * on the main thread, show loading on subscribe and hide it on termination. They are kept in one
 * subscription list that detach cancels. After a successful send it picks a SuccessType from the
 * selected tags' actions and the order's action.
 */
package br.com.prisavex.selfcare.features.technicalVisits.rating

import android.os.Bundle
import android.view.View
import br.com.prisavex.selfcare.data.model2.ActionItem
import br.com.prisavex.selfcare.features.technicalVisits.rating.component.RatingSuccessFragment.Companion.SuccessType
import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.model.ServiceOrder
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.internal.util.SubscriptionList
import f.a.AppLog

class RatingPresenter2(
    private val view: RatingView2, private val signatureInteractor: AccountInteractor
) : RatingPresenter {

    /**
     * Holds both the tag load and the send, so detach can cancel them together.
     */
    private var subscriptions = SubscriptionList()
    private var order: ServiceOrder? = null
    /**
     * Tags currently toggled on, in click order; only their titles go into the ticket.
     */
    private var selectedTags: ArrayList<ActionItem> = ArrayList()
    /**
     * Stays 0 until onRatingChanged stores the truncated star value.
     */
    private var rating: Int? = 0

    override fun loadData() {
        loadTags()
    }

    private fun loadTags() {
        val tags =
            signatureInteractor.listDeviceSessions().observeOn(SchedulerProvider.mainThread())

        // doOnTerminate runs on both success and error, so the loading indicator is hidden either
        // way.
        subscriptions.add(tags.doOnSubscribe { view.showLoading() }
                .doOnTerminate { view.hideLoading(rating) }
                .subscribe({ tagList -> view.showStatus(order?.status, tagList) }) { throwable ->
                    AppLog.c("TechnicalVisit", "retrieveTags", throwable)
                    view.showError(throwable)
                })

    }


    override fun onArgumentsReceived(bundle: Bundle?) {
        if (bundle != null) {
            // Without this key, order stays null, and the status shown and the id sent are null.
            if (bundle.containsKey("PARAM_ORDER")) {
                order = bundle.getSerializable("PARAM_ORDER") as ServiceOrder
            }
        }
    }

    /**
     * Toggles one tag. The view's tag must already hold a Boolean before the first click, or the
     * cast throws.
     */
    override fun onTagSelected(viewTag: View, ratingTags: ActionItem) {
        // The tag of the view holds its selection state
        viewTag.tag = !(viewTag.tag as Boolean)

        if (viewTag.tag as Boolean) {
            view.trackTagClick(rating, ratingTags.title)
            view.selectTag(viewTag)
            selectedTags.add(ratingTags)

        } else if (!(viewTag.tag as Boolean)) {
            if (selectedTags.contains(ratingTags)) {
                selectedTags.remove(ratingTags)
            }
            view.deselectTag(viewTag)
        }

        // The send button follows the selection only for PENDENCY or OPENED orders. For example,
        // deselecting the last tag of a PENDENCY order disables sending, while other statuses keep
        // the state set by onRatingChanged.
        if (order?.status == ServiceOrder.OrderStatus.PENDENCY || order?.status == ServiceOrder.OrderStatus.OPENED) {
            if (selectedTags.isNotEmpty()) view.enableSendButton() else view.disableSendButton()
        }
    }

    override fun onSendClicked() {
        view.trackSendClick(rating, order?.id)

        val tags = ArrayList<String>()
        for (s in selectedTags) {
            tags.add(s.title)
        }
        // Only titles are sent; for example, tags titled A and B with rating 4 send the order id,
        // 4 and [A, B].
        val response = signatureInteractor.sendTicket(order?.id, rating, tags)
                .observeOn(SchedulerProvider.mainThread())
        subscriptions.add(response.doOnSubscribe { view.showLoading() }
                .doOnTerminate { view.hideLoading(rating) }
                .subscribe({ ad ->

                    val successType = when {
                        // With a reopenOrReschedule tag the order's action decides; an action
                        // outside both groups yields null, which is passed to showDetailSheet as
                        // is.
                        containsReopenOrReschedule() -> when (order?.action) {
                            ServiceOrder.OrderAction.RESCHEDULE, ServiceOrder.OrderAction.CHAT_RESCHEDULE, ServiceOrder.OrderAction.SCOB_RESCHEDULE -> SuccessType.RESCHEDULE
                            ServiceOrder.OrderAction.REOPEN, ServiceOrder.OrderAction.CHAT_REOPEN, ServiceOrder.OrderAction.SCOB_REOPEN -> SuccessType.REOPEN
                            else -> null
                        }
                        containsPositive() -> SuccessType.POSITIVE
                        containsNeutral() -> SuccessType.NEUTRAL
                        else -> SuccessType.POSITIVE
                    }

                    with(view) {
                        showDetailSheet(order, successType)
                    }
                }, { throwable ->
                    AppLog.c("TechnicalVisit", "sendRating", throwable)
                    with(view) {
                        showError(throwable)
                    }
                }))
    }

    /**
     * Each of these three scans returns true on the first tag whose action matches exactly, and
     * false for an empty selection.
     */
    private fun containsReopenOrReschedule(): Boolean {
        for (s in selectedTags) {
            if (s.action == "reopenOrReschedule") return true
        }
        return false
    }

    private fun containsPositive(): Boolean {
        for (s in selectedTags) {
            if (s.action == "positive") return true
        }
        return false
    }

    private fun containsNeutral(): Boolean {
        for (s in selectedTags) {
            if (s.action == "neutral") return true
        }
        return false
    }

    override fun onRatingChanged(value: Float) {
        // toInt truncates toward zero, so 3.5 stars are stored as 3.
        rating = value.toInt()

        // Any positive value shows the tags and enables sending, even with no tag selected; 0
        // hides the tags and disables sending.
        if (value > 0) {
            view.showTags()
            view.enableSendButton()
        } else {
            view.disableSendButton()
            view.hideTags()
        }
    }

    override fun detach() {
        // Cancels pending loads and sends, so their callbacks no longer reach the view.
        if (subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe()
        }
    }
}
