/*
 * Presenter for the troubleshooting step. It either answers at once for a verified signature or
 * fetches the account's offers and passes the resulting eligibility back to the screen. For
 * eligible accounts it also builds an OrderRequest from the current profile. On failure it either
 * shows an error or falls back to a plain eligibility answer, depending on the work-order feature
 * flag. The subscription it holds is released by dispose.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot;

import android.util.Log;

import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.OrderRequest;
import br.com.prisavex.selfcare.model.ServiceEligibility;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import rx.Subscription;

public class TroubleshootPresenterImpl implements TroubleshootPresenter {

    private final RemoteConfigRepository remoteConfigRepository;
    private AccountInteractor accountInteractor;
    private TroubleshootScreen screen;
    /**
     * Latest eligibility request; a new loadEligibility call replaces it, and dispose cancels it.
     */
    private Subscription subscription;
    private SessionSettings sessionSettings;

    public TroubleshootPresenterImpl(
            TroubleshootScreen screen,
            AccountInteractor accountInteractor,
            SessionSettings sessionSettings,
            RemoteConfigRepository remoteConfigRepository
    ) {
        this.remoteConfigRepository = remoteConfigRepository;
        this.screen = screen;
        this.accountInteractor = accountInteractor;
        this.sessionSettings = sessionSettings;
    }

    @Override
    public void showStep() {
        screen.showStep();
    }

    @Override
    public void loadEligibility() {
        // A verified signature skips the network call and goes straight to the chat path with null
        // eligibility and a null order.
        UserSession session = sessionSettings.getCurrentProfile();
        if (session != null && session.isSelectedSignatureVerified()) {
            screen.showEligibility(null, null, session.isSelectedSignatureVerified());
        } else
            subscription = accountInteractor
                    .getOffers()
                    .compose(SchedulerProvider.applySchedulers())
                    .doOnTerminate(screen::dismissProgress)
                    .doOnSubscribe(screen::showProgress2)
                    .subscribe(this::handleEligibility, this::handleError);
    }

    /**
     * Eligible accounts get an OrderRequest whose code pair depends on the issue: 125 gets one
     * pair, every other issue the other. The order is then filled from the current profile's
     * selected signature and CPF. Non-eligible accounts pass a null order.
     */
    private void handleEligibility(ServiceEligibility eligibility) {
        OrderRequest orderRequest;
        if (eligibility.isEligibleWorkOrder()) {
            if (screen.getIssue() == 125) {
                orderRequest = new OrderRequest("34", "7867");
            } else {
                orderRequest = new OrderRequest("27", "11003");
            }
            OrderRequest.fillFromOrder(
                    orderRequest,
                    sessionSettings.getCurrentProfile().getSelectedSignature(),
                    sessionSettings.getCurrentProfile().getCpf());
        } else {
            orderRequest = null;
        }

        screen.showEligibility(eligibility, orderRequest, false);
    }

    /**
     * With the work-order flag on, the screen shows a retryable error; with it off, null
     * eligibility sends the user to the chat dialog instead.
     */
    private void handleError(Throwable throwable) {
        Log.e("StepTwoSolveProblem", "Presenter", throwable);
        if (remoteConfigRepository.getFlags().isTechnicalIssuesWorkOrderEnabled()) {
            screen.showError(throwable);
        } else {
            screen.showEligibility(null, null, false);
        }
    }

    @Override
    public void dispose() {
        // Does nothing when no request was started or it already ended.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
