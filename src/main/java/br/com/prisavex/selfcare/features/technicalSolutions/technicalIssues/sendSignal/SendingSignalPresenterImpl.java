/*
 * Drives the sending-signal screen: start turns a remote-config timer in seconds into
 * milliseconds, hands it to the view, fires a reset request for the current issue code and shows a
 * message picked by that code. issueCode and rechargeStatus are set only by restoreState, and
 * timeoutMillis only by start, so restoreState must come before start, and start before
 * checkTimeout and scheduleNotification. The issue code as text keys the stored sent time.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal;

import android.content.Context;
import android.os.Bundle;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.data.model.RechargeStatus;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.deprecated.helper.NotificationHelper;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.notification.SignalNotificationFactory;
import br.com.prisavex.selfcare.interactor.NotificationInteractor;
import br.com.prisavex.selfcare.interactor.ResetInteractor;
import br.com.prisavex.selfcare.model.Notification2;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import rx.Subscription;

import java.util.concurrent.TimeUnit;

public class SendingSignalPresenterImpl implements SendingSignalPresenter {

    private SendingSignalView view;
    /**
     * Stays 0 unless restoreState finds PARAM_ISSUE; 0 matches no case in start, so no message is
     * shown.
     */
    private int issueCode;
    private ResetInteractor interactor;
    private Subscription subscription;
    private RechargeStatus rechargeStatus;
    private NotificationInteractor notificationScheduler;
    private long timeoutMillis;
    private AppPreferences cache;
    private RemoteConfigRepository remoteConfig;

    public SendingSignalPresenterImpl(SendingSignalView view, ResetInteractor interactor,
                                      NotificationInteractor notificationScheduler, AppPreferences cache,
                                      RemoteConfigRepository remoteConfig) {
        this.notificationScheduler = notificationScheduler;
        this.cache = cache;
        this.interactor = interactor;
        this.view = view;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void start() {

        // Seconds to milliseconds, e.g. a configured 30 becomes 30000; the view gets that same
        // value as both minimum display time and timeout.
        timeoutMillis = TimeUnit.SECONDS.toMillis(remoteConfig.getConfigs().getTimerSignalBooster());

        view.setMinDisplayTime(timeoutMillis);
        view.setTimeout(timeoutMillis);

        subscribe();
        // Only codes 4, 6 and -1 pick a message; any other code leaves the view without one.
        switch (issueCode) {
            case 4:
                view.showMessage(R.string.gtm_technical_solutions_sending_signal_page);
                break;
            case 6:
                view.showMessage(R.string.gtm_technical_solutions_code6_sending_signal_page);
                break;
            case -1:
                view.showMessage(R.string.gtm_technical_solutions_others_code_sending_signal_page);
        }
    }

    @Override
    public void recordSentTime() {
        // Keyed by the issue code as text, e.g. code 4 stores the current time under "4";
        // checkTimeout and scheduleNotification read this same key.
        cache.saveLong(String.valueOf(issueCode), System.currentTimeMillis());
    }

    public void subscribe() {
        // The subscription is kept so stop can unsubscribe; success does nothing and failure goes
        // to onError.
        subscription = interactor.resetById(issueCode)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(SendingSignalPresenterImpl::onSubscribed,
                        this::onError);
    }

    private static void onSubscribed(Void output) {
        //no-op
    }

    private void onError(Throwable e) {
        f.a.AppLog.c("SendingSignal", "Presenter", e);
        // A failed reset removes the stored sent time before the view shows the error.
        clearSentTime();
        view.showError(e);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("PARAM_ISSUE")) {
                issueCode = savedInstanceState.getInt("PARAM_ISSUE");
            }
            if (savedInstanceState.containsKey("PARAM_RECHARGE_STATUS")) {
                rechargeStatus = (RechargeStatus) savedInstanceState.getSerializable("PARAM_RECHARGE_STATUS");
            }
        }
    }

    @Override
    public void stop() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public int getIssueCode() {
        return issueCode;
    }

    @Override
    public RechargeStatus getRechargeStatus() {
        return rechargeStatus;
    }

    @Override
    public void clearSentTime() {
        cache.clearKey(String.valueOf(issueCode));
    }

    @Override
    public void checkTimeout() {

        // -1 is the fallback; when it comes back, the difference is the current time plus 1, far
        // above any timeout, so showTimeout runs. E.g. sent at 10000, now 50000, timeout 30000:
        // 40000 > 30000 shows the timeout.
        long sentTime = cache.getLongIfFresh(String.valueOf(issueCode), -1L, timeoutMillis);

        if (System.currentTimeMillis() - sentTime > timeoutMillis) {
            view.showTimeout();
        }
    }


    @Override
    public void scheduleNotification(Context context) {
        int requestCode = NotificationHelper.newRequestCode();
        // Fire time is the stored sent time plus the timeout, e.g. 10000 + 30000 = 40000.
        long notificationTime = cache.getLongIfFresh(String.valueOf(issueCode), 0L, timeoutMillis) + timeoutMillis;
        android.app.Notification notification = SignalNotificationFactory.createNotification(context, requestCode, issueCode);
        // The "sent_signal" tag here is the one cancelNotification passes.
        Notification2 notification2 = new Notification2(String.valueOf(issueCode), "sent_signal", requestCode);
        notificationScheduler.scheduleNotification(context, notification2, notification, notificationTime);
    }

    @Override
    public void cancelNotification(Context context) {
        notificationScheduler.cancelNotification(context, "sent_signal");
    }
}
