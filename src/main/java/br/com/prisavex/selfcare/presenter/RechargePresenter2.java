/*
 * Runs a recharge flow through the NavigationView callbacks, each mapped onto a recharge step.
 * showProgress configures the payment view, and showData records the plan or the period.
 * showMessage takes its argument as the CPF and loads recharge history. showDetails records a
 * chosen contract and checks availability, which can lead to creating a recharge. State carries
 * across calls in rechargeRequest and selectedCard, so showData must have supplied a RechargePlan
 * and a RechargePeriod before the later steps run. All Rx work goes into one SubscriptionList,
 * which hideProgress unsubscribes.
 */
package br.com.prisavex.selfcare.presenter;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.recharge.EligibilityResponse;
import br.com.prisavex.selfcare.features.recharge.RechargeStatus;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.RechargeInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.ContractSignature;
import br.com.prisavex.selfcare.model.RechargePeriod;
import br.com.prisavex.selfcare.model.RechargePlan;
import br.com.prisavex.selfcare.model.SubscriptionInfo;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.presentation.NavigationView;
import br.com.prisavex.selfcare.remoteconfigsky.ConfigValues;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.view.PaymentMethodView;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import java.io.Serializable;
import java.util.List;

public class RechargePresenter2 implements NavigationView {
    private PaymentMethodView view;
    private SubscriptionInfo rechargeRequest;
    private RechargePeriod selectedCard;
    private RechargeInteractor interactor;
    private rx.internal.util.SubscriptionList subscriptions;
    private RemoteConfigManager analytics;
    private RemoteConfigRepository remoteConfig;
    private SessionSettings accountInteractor;
    private AppPreferences cardsRepository;

    public RechargePresenter2(PaymentMethodView view,
            RechargeInteractor interactor,
            RemoteConfigManager analytics,
            RemoteConfigRepository remoteConfig,
            SessionSettings accountInteractor,
            AppPreferences cardsRepository) {
        this.view = view;
        this.subscriptions = new rx.internal.util.SubscriptionList();
        this.interactor = interactor;
        this.subscriptions = new rx.internal.util.SubscriptionList();
        this.analytics = analytics;
        this.remoteConfig = remoteConfig;
        this.accountInteractor = accountInteractor;
        this.cardsRepository = cardsRepository;
    }

    @Override
    public void showProgress() {
        // With no session the token is an empty string rather than null.
        UserSession session = accountInteractor.getCurrentProfile();
        String tokenPayment = session != null ? session.getAccessToken() : "";
        boolean isTrialAccount = accountInteractor.isTrialActive();
        ConfigValues values = remoteConfig.getConfigs();
        String limit = values.getPaymentMaxNumberOfCards();
        String minimumValue = values.getMinimumCardPayment();
        boolean isMulti = analytics.getBoolean("is_basic_recharge_multiple_cards_active");
        // The "Login" marker is sent only for non-trial accounts when the remote login flag is on,
        // and is empty otherwise.
        String cardEmail = !isTrialAccount && hasLoginRecharge() ? "Login" : "";
        view.setupView(tokenPayment, limit, minimumValue, 
                isTrialAccount, accountInteractor.isPinSet(), isMulti, cardEmail);
    }

    private boolean hasLoginRecharge() {
        return remoteConfig.getFlags().isRechargeLoginEnabled();
    }

    @Override
    public void hideProgress() {
        // Repeated calls do nothing after the first. The list stays unsubscribed, so rx cancels
        // any subscription added to it later at once.
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void showData(Serializable data) {
        // A new plan replaces the whole request, discarding any CPF or signature set earlier. A
        // period replaces only selectedCard, and other types are ignored.
        if (data instanceof RechargePlan) {
            RechargePlan planSelected = (RechargePlan) data;
            rechargeRequest = new SubscriptionInfo();
            rechargeRequest.setPrePaidPlan(planSelected);
        } else if (data instanceof RechargePeriod) {
            selectedCard = (RechargePeriod) data;
        }
    }

    @Override
    public void showErrorCode(int errorCode) {
        // Joins the plan title and the period description with one space; for example, "Plan" and
        // "30 days" give "Plan 30 days".
        view.showPlanHeader(rechargeRequest.getPrePaidPlan().getSubtitle(),
                rechargeRequest.getPrePaidPlan().getTitle()
                        + " " + selectedCard.getPeriodDescription(), errorCode
        );
    }

    @Override
    public void clearContent() {
        view.showPlanDetails(rechargeRequest, selectedCard);
    }

    @Override
    public void showMessage(String message) {
        // The CPF is stored on the request before the history call, so showDetails and recharge
        // reuse it later.
        rechargeRequest.setCpf(message);
        view.showLoading();
        subscriptions.add(interactor.listRechargeHistory(message)
                .subscribe(new rx.Subscriber() {
                    @Override public void onCompleted() {

                    }

                    @Override public void onNext(Object contractSignatures) {
                        showHistory((List) contractSignatures);
                    }

                    @Override public void onError(Throwable throwable) {
                        view.showEmptyState();
                        view.hideLoading();
                        throwable.printStackTrace();
                    }

                    public void showHistory(List<ContractSignature> rechargeList) {
                        // A non-empty list shows content without hiding loading here. An empty
                        // list hides loading and shows the empty state.
                        if (rechargeList.size() > 0) {
                            view.showRecharges(rechargeList);
                            view.showContent();
                        } else {
                            view.hideLoading();
                            view.showEmptyState();
                        }
                    }
                })
        );
    }

    @Override
    public void showDetails(ContractSignature signature) {
        view.showLoading();
        rechargeRequest.setSignature(signature);
        subscriptions.add(interactor.isRechargeAvailable(rechargeRequest.getCpf())
                .subscribe(new rx.Subscriber() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.hideLoading();
                        throwable.printStackTrace();
                        // An error in the availability check is passed on as false, which starts
                        // recharge() directly.
                        onCardSelected(false);
                    }

                    @Override
                    public void onNext(Object canRecharge) {
                        showResult((Boolean) canRecharge);
                    }

                    public void showResult(Boolean result) {
                        view.hideLoading();
                        onCardSelected(result);
                    }
                })
        );
    }

    /**
     * true shows the confirmation, and false starts the recharge request. A null argument throws
     * NullPointerException when unboxed.
     */
    public void onCardSelected(Boolean canRecharge) {
        if (canRecharge) {
            view.showConfirmation();
        } else {
            recharge();
        }
    }

    private void recharge() {
        // Needs rechargeRequest with a signature and CPF, plus selectedCard. Loading is shown on
        // subscribe and hidden on terminate, after either success or error.
        subscriptions.add(interactor.createRecharge(rechargeRequest.getSignature().getId(),
                rechargeRequest.getCpf(), selectedCard.getRechargeId(),
                selectedCard.getPrepaidCatalogId(), selectedCard.getCatalogId(),
                selectedCard.getPeriodCount(), rechargeRequest.getSignature().getNameSignature())
                .compose(SchedulerProvider.applySchedulers())
                .doOnSubscribe(view::showLoading)
                .doOnTerminate(view::hideLoading)
                .subscribe(this::handleRechargeResult, this::handleRechargeFailure));
    }

    private void handleRechargeResult(EligibilityResponse response) {
        // An ineligible response passes its own status code to the error view.
        // handleRechargeFailure passes the generic code instead.
        if (response.isElegible()) {
            view.showRechargeSuccess(rechargeRequest, selectedCard, rechargeRequest.getSignature());
        } else {
            view.showRechargeError(rechargeRequest.getPrePaidPlan().getTitle(),
                    rechargeRequest.getPrePaidPlan().getSubtitle(), response.getStatus());
        }
    }

    private void handleRechargeFailure(Throwable throwable) {
        view.showRechargeError(rechargeRequest.getPrePaidPlan().getTitle(),
                rechargeRequest.getPrePaidPlan().getSubtitle(), RechargeStatus.GENERIC_ERROR.getCode());
    }

    @Override
    public void showDetailsFor(SubscriptionInfo subscriptionInfo, ContractSignature card) {
        view.showDetailsFor(subscriptionInfo, card);
    }
}
