/*
 * Loads the recharge summary for the session's selected signature and turns it into view calls:
 * recharge details, notices, button text and colour, the optionals list and analytics events. Only
 * the first basic recharge is displayed. loadRecharges stores the basic and optional lists in
 * fields before rendering, and showOptionals and onStoreClicked read those fields, so
 * onStoreClicked reports the inactive case until a load succeeds. dispose cancels any pending
 * request.
 */
package br.com.prisavex.selfcare.features.recharge.myRecharges

import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.data.model.RechargeHistory
import br.com.prisavex.selfcare.data.model.RechargeHistoryResponse2
import br.com.prisavex.selfcare.interactor.RechargeInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.util.SchedulerProvider

import rx.functions.Action1
import rx.internal.util.SubscriptionList

class RechargePresenter(
    private val view: MyRechargesView,
    private val userInteractor: SessionSettings,
    private val interactor: RechargeInteractor
) : MyRechargesPresenter {

    private val subscriptions = SubscriptionList()
    private var recharges: List<RechargeHistory> = ArrayList()
    private var optionals: List<RechargeHistory> = ArrayList()

    override fun loadRecharges() {
        val session = userInteractor.get()
        // The loading indicator is shown on subscribe and hidden on terminate, which covers both
        // success and error.
        subscriptions.add(
            interactor.getRechargeLimit(session.selectedSignature.id)
                .compose(SchedulerProvider.applySchedulers())
                .doOnSubscribe(view::showLoading)
                .doOnTerminate(view::hideLoading)
                .subscribe(
                    Action1<RechargeHistoryResponse2> {
                        // Fields are set before rendering because showOptionals reads
                        // recharges[0]; null lists from the response become empty lists.
                        recharges = it.basicRecharges.orEmpty()
                        optionals = it.optionalRecharges.orEmpty()
                        showRecharges(it.basicRecharges.orEmpty(), it.optionalRecharges.orEmpty())
                    },
                    Action1<Throwable> {
                        view.showError(it)
                    }
                )
        )
    }

    private fun showRecharges(basicList: List<RechargeHistory>, optionalList: List<RechargeHistory>) {
        if (!basicList.isEmpty()) {
            // Only the first basic recharge drives the screen; later entries are kept in recharges
            // but never shown.
            showRecharge(basicList[0], optionalList)
        } else {
            view.clearView()
            view.showMessage(R.string.msg_no_active_recharge)
            view.setButtonStyle(R.string.my_recharge_button, R.color.pale_grey_five)

            view.trackEventWithOptionals(
                "inativa",
                "sem produto",
                "sem opcionais",
                R.string.gtm_my_recharge_page
            )
        }
    }

    private fun showRecharge(rechargeHistory: RechargeHistory, optionalList: List<RechargeHistory>) {
        // The same day count fills both the interval and the days-remaining arguments of
        // showRechargeInfo.
        val intervalRecharge = RechargeDates.daysUntil(rechargeHistory.rechargeEndDate)

        view.showRechargeInfo(
            intervalRecharge,
            rechargeHistory.productDescription.orEmpty(),
            rechargeHistory.rechargeDate.orEmpty(),
            rechargeHistory.quantityDays,
            intervalRecharge,
            rechargeHistory.isScheduledRecharge,
            rechargeHistory.colorHex.orEmpty()
        )

        if (rechargeHistory.isScheduledRecharge) {
            view.showMessage(R.string.msg_schedule_recharge)
        }

        // Digital recharges skip the optionals section entirely, yet the tracking call below still
        // reports whether optionals exist.
        if (!rechargeHistory.isDigitalRecharge) {
            showOptionals(optionalList)
        }

        view.trackEventWithOptionals(
            if (rechargeHistory.isScheduledRecharge) "programada" else "ativa",
            rechargeHistory.productDescription.orEmpty(),
            if (!optionalList.isEmpty()) "com opcionais" else "sem opcionais",
            R.string.gtm_my_recharge_page
        )
    }

    private fun showOptionals(optionalList: List<RechargeHistory>) {
        if (!optionalList.isEmpty()) {
            view.showOptionalsList(optionalList)
            view.setButtonStyle(R.string.my_recharge_button_more_optionals, R.color.pale_grey_two)

        } else {
            // Reached only from showRecharge, so recharges is non-empty and recharges[0] is the
            // displayed recharge. Example: a scheduled recharge with no optionals shows the
            // schedule notice once and suppresses the optionals alert, while an active one shows
            // the alert.
            if (!recharges.isEmpty() && recharges[0].isScheduledRecharge) {
                view.setButtonStyle(R.string.my_recharge_button_add_optionals, R.color.pale_grey_five)
            } else {
                view.showMessage(R.string.msg_alert_optionals_recharge)
                view.setButtonStyle(R.string.my_recharge_button_add_optionals, R.color.pale_grey_five)
            }
        }
    }

    override fun onStoreClicked() {
        if (!recharges.isEmpty()) {
            val rechargeHistory = recharges[0]

            // Empty descriptions are tracked as sem produto; the value picks the more-optionals or
            // add-optional event from whether the last load returned optionals.
            view.trackEvent(
                if (rechargeHistory.isScheduledRecharge) "programada" else "ativa",
                if (rechargeHistory.productDescription.orEmpty().length > 0) rechargeHistory.productDescription.orEmpty() else "sem produto",
                if (!optionals.isEmpty()) R.string.gtm_my_recharge_more_optional else R.string.gtm_my_recharge_add_optional
            )
        } else {
            view.trackEventWithOptionals(
                "inativa",
                "sem produto",
                "sem opcionais",
                R.string.gtm_my_recharge_recharge_now_click
            )
        }
    }

    override fun dispose() {
        // Unsubscribes only when a load was ever added.
        if (subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe()
        }
    }
}
