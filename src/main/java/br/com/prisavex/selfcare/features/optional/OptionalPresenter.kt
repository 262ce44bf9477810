package br.com.prisavex.selfcare.features.optional

import android.os.Bundle
import br.com.prisavex.selfcare.features.optional.model.OptionalModel
import br.com.prisavex.selfcare.features.recharge.model.RechargeFlow
import br.com.prisavex.selfcare.features.recharge.model.RechargeOption
import br.com.prisavex.selfcare.interactor.RechargeInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.model.Program
import br.com.prisavex.selfcare.model.RechargePlan
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.Observable
import rx.internal.util.SubscriptionList
import java.io.Serializable

/**
 * Presenter of the optional screen (OptionalActivity): the screen hands it the program or recharge
 * option it was opened with, and it loads the optional's offers of that type and shows them;
 * picking a package opens its detail.
 */
class OptionalPresenter(
    private val view: OptionalView,
    private val userInteractor: SessionSettings,
    private val interactor: OptionalRepository,
    private val prePaidInteractor: RechargeInteractor,
    private val remoteConfigSky: RemoteConfigRepository
) : OptionalCallback {

    private val subscriptions = SubscriptionList()
    private var optional: OptionalModel? = null

    override fun onCancel() {
        subscriptions.unsubscribe()
        view.finishView()
    }

    override fun onDataReceived(data: Serializable) {
        val type = when (data) {
            is Program -> data.optionalType
            is RechargeOption -> data.getType()
            else -> null
        }
        if (type.isNullOrEmpty()) {
            view.showEmptyState()
            return
        }
        // Deferred, so a failure while building the request (no signed-in signature) reaches the error path.
        subscriptions.add(Observable.defer { interactor.getOptionalsOffers(type) }
            .compose(SchedulerProvider.applySchedulers<OptionalModel>())
            .doOnSubscribe { view.showLoading() }
            .doOnTerminate { view.hideLoading() }
            .subscribe({ model ->
                optional = model
                if (model.optionals.isNullOrEmpty()) {
                    view.showEmptyState()
                } else {
                    view.hideEmptyState()
                    view.showOptional(model)
                }
            }, { error ->
                view.showErrorCode(error, 0)
            }))
    }

    override fun onPositionSelected(position: Int) {
        val model = optional ?: return
        if (model.flow != RechargeFlow.BASIC_RECHARGE.value) {
            view.showOptionalDetail(model, model.flow, false)
            return
        }
        // The basic recharge of the prepaid store: its plan (the package's recharge) goes to its periods.
        subscriptions.add(prePaidInteractor.getRechargeOffers(model.optionals!![position].id)
            .compose(SchedulerProvider.applySchedulers<RechargePlan>())
            .subscribe({ plan -> view.showPurchase(plan, plan.prepaidPeriods[0], true, Bundle()) }, { error -> view.showErrorCode(error, 0) }))
    }

    override fun onRangeChanged(value: String, minRange: Int, maxRange: Int) {
    }

    override fun onTabSelected(position: Int) {
    }
}
