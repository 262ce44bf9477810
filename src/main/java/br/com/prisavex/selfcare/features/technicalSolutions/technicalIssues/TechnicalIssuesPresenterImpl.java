/*
 * Decides whether signal sending is offered, restores a running send-signal countdown, and
 * schedules or cancels the matching notification. It also routes a selected issue code to one
 * outcome on TechnicalIssuesView. checkSignalState stores timeoutMillis, which sendSignal and
 * scheduleNotification read afterwards, so it must run first or both use zero. Code 80 always
 * starts an asynchronous request, and code 4 does too on a prepaid signature with the remote flag
 * on. Their subscriptions are collected in one list that dispose releases. Every other case goes
 * straight to the view.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues;

import android.app.Notification;
import android.content.Context;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.data.model.RechargeStatus;
import br.com.prisavex.selfcare.data.model2.Eligibility;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.deprecated.helper.NotificationHelper;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.notification.SignalNotificationFactory;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.NotificationInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.Notification2;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import rx.internal.util.SubscriptionList;

import java.util.concurrent.TimeUnit;

public class TechnicalIssuesPresenterImpl implements TechnicalIssuesPresenter {

    private TechnicalIssuesView view;
    /**
     * Holds the recharge-status and eligibility subscriptions. Once dispose unsubscribes it,
     * RxJava's SubscriptionList unsubscribes anything added later at once, so this presenter
     * cannot run new requests after that.
     */
    private SubscriptionList subscriptions = new SubscriptionList();
    private NotificationInteractor notificationInteractor;
    private AppPreferences sessionStorage;
    private SessionSettings customerInteractor;
    private AccountInteractor signatureInteractor;
    private RemoteConfigManager firebaseFlags;
    private RemoteConfigRepository remoteConfig;
    /**
     * Countdown length in milliseconds, set only by checkSignalState; it stays zero until that
     * runs.
     */
    private long timeoutMillis;

    public TechnicalIssuesPresenterImpl(TechnicalIssuesView view, AppPreferences sessionStorage,
                                        NotificationInteractor notificationInteractor, SessionSettings customerInteractor,
                                        AccountInteractor signatureInteractor, RemoteConfigManager firebaseFlags,
                                        RemoteConfigRepository remoteConfig) {
        this.view = view;
        this.sessionStorage = sessionStorage;
        this.notificationInteractor = notificationInteractor;
        this.customerInteractor = customerInteractor;
        this.signatureInteractor = signatureInteractor;
        this.firebaseFlags = firebaseFlags;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void checkSignalState() {
        // Remote config gives the timer in seconds; for example 120 becomes 120000 ms.
        timeoutMillis = TimeUnit.SECONDS.toMillis(remoteConfig.getConfigs().getTimerSignalBooster());
        UserSession userSession = customerInteractor.getCurrentProfile();
        // Sending is offered only when the remote flag is on and the selected signature is neither
        // verified nor active.
        boolean enable = remoteConfig.getFlags().isSendSignalEnabled() && !userSession.isSelectedSignatureVerified() && !userSession.isSelectedSignatureActive();
        view.setSignalEnabled(enable);
    }

    @Override
    public void sendSignal(Context context) {
        // Any pending "sent_signal" notification is cancelled first; scheduleNotification
        // registers notifications under that same tag.
        cancelNotification(context);

        // Codes -1, 4 and 6 are tried in that order, each keyed by its code as a string, read with
        // default 0 and timeoutMillis. The first non-zero value is shown as a running countdown,
        // and when all three read zero no countdown is shown. Each branch reads its value a second
        // time to pass it on.
        if (sessionStorage.getLongIfFresh(String.valueOf(-1), 0L, timeoutMillis) != 0) {
            view.showCountdown(-1, sessionStorage.getLongIfFresh(String.valueOf(-1), 0L, timeoutMillis), timeoutMillis);
        } else if (sessionStorage.getLongIfFresh(String.valueOf(4), 0L, timeoutMillis) != 0) {
            view.showCountdown(4, sessionStorage.getLongIfFresh(String.valueOf(4), 0L, timeoutMillis), timeoutMillis);
        } else if (sessionStorage.getLongIfFresh(String.valueOf(6), 0L, timeoutMillis) != 0) {
            view.showCountdown(6, sessionStorage.getLongIfFresh(String.valueOf(6), 0L, timeoutMillis), timeoutMillis);
        }
    }

    @Override
    public void scheduleNotification(Context context, int noSignalCode, long countdownFinish) {
        // The same new request code identifies both the platform notification and the
        // Notification2 record. That record carries the issue code as a string and the
        // "sent_signal" tag that cancelNotification uses.
        int notificationId = NotificationHelper.newRequestCode();
        Notification notification = SignalNotificationFactory.createNotification(context, notificationId, noSignalCode);
        Notification2 notificationData = new Notification2(String.valueOf(noSignalCode), "sent_signal", notificationId);
        // Start plus timeout gives the firing time: a countdownFinish of 1000 with a timeout of
        // 120000 fires at 121000.
        long absoluteCountdownFinish = countdownFinish + timeoutMillis;
        notificationInteractor.scheduleNotification(context, notificationData, notification, absoluteCountdownFinish);
    }

    private void cancelNotification(Context context) {
        notificationInteractor.cancelNotification(context, "sent_signal");
    }

    @Override
    public void onCodeSelected(String issueDescription, int code) {
        // Each listed code first shows its own string resource through showMessage. Unlisted codes
        // show nothing here but still reach the routing below.
        switch (code) {
            case -1:
                view.showMessage(R.string.gtm_technical_solutions_home_others_code_click);
                break;
            case 4:
                view.showMessage(R.string.gtm_technical_solutions_home_code4_click);
                break;
            case 6:
                view.showMessage(R.string.gtm_technical_solutions_home_code6_click);
                break;
            case 80:
                view.showMessage(R.string.gtm_technical_solutions_home_code80_click);
                break;
            case 100:
                view.showMessage(R.string.gtm_technical_solutions_home_code1_click);
                break;
            case 125:
                view.showMessage(R.string.gtm_technical_solutions_home_code125_click);
                break;
            case 126:
                view.showMessage(R.string.gtm_technical_solutions_home_code126_click);
                break;
            default:
                break;
        }

        // Read for every code, though only the code 4 test below uses it.
        boolean shouldCheckSignature = firebaseFlags.getBoolean("is_technical_solution_prepaid_flow_active");

        // Code 4 on a prepaid signature checks the recharge status first
        if ((code == 4) && customerInteractor.getCurrentProfile().getSelectedSignature().isPrePaid() && shouldCheckSignature) {
            // Progress shows on subscribe and is dismissed when the request completes or fails.
            // The outcome goes to handleSignatureResult or handleSignatureError, and the
            // subscription is kept so dispose can stop it.
            subscriptions.add(signatureInteractor.getPreferences()
                    .compose(SchedulerProvider.applySchedulers())
                    .doOnSubscribe(view::showProgress2)
                    .doOnTerminate(view::dismissProgress)
                    .subscribe(rechargeStatus -> handleSignatureResult(issueDescription, code, rechargeStatus),
                            throwable -> handleSignatureError(issueDescription, code, throwable)));
        } else {
            // Other codes reach this branch without a request. So does code 4 when the signature
            // is not prepaid or the flag is off.
            handleCodeSelection(issueDescription, code);
        }
    }

    /**
     * Either an active recharge or a courtesy is enough to show the result with this status; with
     * neither, the prepaid-unavailable view is shown.
     */
    private void handleSignatureResult(String issueDescription, int code, RechargeStatus rechargeStatus) {
        if (rechargeStatus.hasActiveRecharge() || rechargeStatus.hasCourtesy()) {
            view.showSignatureResult(issueDescription, code, rechargeStatus);
        } else {
            view.showPrepaidUnavailable();
        }
    }

    private void handleSignatureError(String issueDescription, int code, Throwable throwable) {
        f.a.AppLog.c("RechargeStatus", "SignatureInteractor", throwable);
        // The description and code are passed back with the error so the view still has the
        // selection that failed.
        view.showError(throwable, issueDescription, code);
    }

    @Override
    public void saveSubjectMatter(String subjectMatter) {
        // The key is spelled "subjetcMatter"; any reader of this value must use exactly the same
        // spelling.
        sessionStorage.putString("subjetcMatter", subjectMatter);
    }

    @Override
    public void dispose() {
        // If nothing was ever added, hasSubscriptions is false and the list is not unsubscribed,
        // so it still accepts later requests.
        if (subscriptions != null && subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }
    }

    /**
     * Reached only for code 80. It follows the same progress and subscription pattern as the
     * recharge-status request, but calls getReport and maps the result to eligible or not
     * eligible.
     */
    private void checkEligibility(String issueDescription, int code) {
        subscriptions.add(signatureInteractor.getReport()
                .compose(SchedulerProvider.applySchedulers())
                .doOnSubscribe(view::showProgress2)
                .doOnTerminate(view::dismissProgress)
                .subscribe(eligibility -> handleEligibility(eligibility),
                        throwable -> handleEligibilityError(issueDescription, code, throwable)));
    }

    private void handleEligibility(Eligibility eligibility) {
        if (eligibility.getEligible()) {
            view.showEligible();
        } else {
            view.showNotEligible();
        }
    }

    private void handleEligibilityError(String issueDescription, int code, Throwable throwable) {
        f.a.AppLog.c("EligibilityCode80", "SignatureInteractor", throwable);
        view.showError(throwable, issueDescription, code);
    }

    /**
     * Codes -1, 4 and 6 show the signature result with a null status, so showSignatureResult must
     * accept null. Code 125 asks for a recharge, 126 and 100 show error details, and 80 starts the
     * eligibility request. Any other code does nothing.
     */
    private void handleCodeSelection(String issueDescription, int code) {
        switch (code) {
            case -1:
            case 4:
            case 6:
                view.showSignatureResult(issueDescription, code, null);
                break;

            case 125:
                view.showRechargeRequired();
                break;

            case 126:
            case 100:
                view.showErrorDetails(issueDescription, code);
                break;

            case 80:
                checkEligibility(issueDescription, code);
                break;
        }
    }
}
