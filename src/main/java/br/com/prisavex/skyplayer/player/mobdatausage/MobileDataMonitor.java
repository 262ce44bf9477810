/*
 * Watches network type changes and, when the device has just switched onto mobile data while
 * playback is on, shows a warning snackbar dialog over the activity. Network changes and
 * setPlaying both feed an ActionThrottle built with a two-minute interval. When it runs the check,
 * a visibility listener is told first and the snackbar follows a second later. Showing the
 * snackbar clears the mobile flag and resets the throttle, and its dismissal is reported to the
 * dismiss listener. Callers must call unsubscribe to stop observing.
 */
package br.com.prisavex.skyplayer.player.mobdatausage;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import br.com.prisavex.skyplayer.network.NetworkChange;
import br.com.prisavex.skyplayer.network.NetworkMonitor;
import br.com.prisavex.skyplayer.util.ActionThrottle;
import br.com.prisavex.skyplayer.util.NetworkUtils;

public class MobileDataMonitor {

    public interface VisibilityListener {
        void onVisilibilityChange(boolean shown);
    }

    public interface DismissListener {
        void onDialogDismissed();
    }

    private Subscription subscription;
    private Activity activity;
    private ActionThrottle timer;
    private MobileDataSnackbar snackbar;
    private VisibilityListener visibilityListener;
    private DismissListener dismissListener;

    /**
     * Set only through setPlaying; while false, no warning is shown.
     */
    private boolean playing = false;
    /**
     * True only right after a change from another type to MOBILE; overwritten by the next change
     * and cleared once the snackbar is shown.
     */
    private boolean wasOnMobile = false;

    public MobileDataMonitor(Activity activity) {
        this.activity = activity;
        observeNetwork(activity);
        // The throttle interval is 2 × 60 × 1000 = 120000 ms.
        timer = new ActionThrottle(2 * 60 * 1000L);
        timer.setCancelPending(true);
    }

    private void observeNetwork(Context context) {
        subscription = NetworkMonitor.observeNetwork(context)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNetworkChanged);
    }

    private void onNetworkChanged(NetworkChange networkChange) {
        // E.g. another type to MOBILE gives true; MOBILE to MOBILE or MOBILE to another type gives
        // false, so a check still pending will not warn.
        wasOnMobile = networkChange.previousType != NetworkChange.NetworkType.MOBILE
                && networkChange.currentType == NetworkChange.NetworkType.MOBILE;
        resetTimer();
    }

    public void unsubscribe() {
        // Guarded so repeated calls do nothing once unsubscribed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private void resetTimer() {
        // Every network change and every setPlaying call ends here, handing the same elapsed check
        // to the throttle.
        timer.runWhenReady(this::onTimerElapsed);
    }

    private void onTimerElapsed() {
        // Both conditions are read when the throttle runs, not when the check was queued, so
        // stopping playback in between suppresses the warning.
        if (wasOnMobile && playing) {
            showDelayed();
        }
    }

    private void showDelayed() {
        if (visibilityListener != null) {
            // The listener is told true at once, one second before the snackbar is built.
            visibilityListener.onVisilibilityChange(true);
        }

        // A Handler built with no arguments posts to the looper of the calling thread.
        new Handler().postDelayed(this::showSnackbar, 1000);
    }

    private void showSnackbar() {
        String newConn = NetworkUtils.getNetworkGeneration(activity);
        // A snackbar already on screen is left alone, so overlapping triggers produce one dialog
        // from this monitor.
        if (snackbar == null || !snackbar.isShowing()) {
            snackbar = new MobileDataSnackbar(activity, newConn);
            snackbar.setOnDismissListener(this::onSnackbarDismissed);
            snackbar.show();

            // Clearing the flag and resetting the throttle means another warning needs a fresh
            // switch onto mobile.
            wasOnMobile = false;
            timer.reset();
        }
    }

    private void onSnackbarDismissed(DialogInterface dialog) {
        // The dismiss listener runs before the visibility listener hears false.
        if (dismissListener != null) {
            dismissListener.onDialogDismissed();
        }
        hideSnackbar();
    }

    private void hideSnackbar() {
        if (visibilityListener != null) {
            visibilityListener.onVisilibilityChange(false);
            // The reference is cleared only when a visibility listener is set; otherwise isShowing
            // in showSnackbar decides whether a new dialog is made.
            snackbar = null;
        }
    }

    public void setVisibilityListener(VisibilityListener listener) {
        visibilityListener = listener;
    }

    public void setDismissListener(DismissListener listener) {
        dismissListener = listener;
    }

    public void setPlaying(boolean playing) {
        // Changing the play state also restarts the throttled check.
        this.playing = playing;
        resetTimer();
    }
}
