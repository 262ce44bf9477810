/*
 * Runs the countdown screen shown while a signal is being sent. It shows a progress animation and
 * a timer ticking in minutes and seconds. It moves to SentSignalFragment when the timer ends, or
 * to SuccessSignalSentFragment when the user reports the issue solved. Dagger injects the tracker
 * and a presenter from a module that is given this fragment, and the SendingSignalView overrides
 * (setTimeout, setMinDisplayTime, showTimeout, showError, showMessage) let that presenter update
 * the screen. The flags paused, finished and notificationScheduled follow the lifecycle: leaving
 * before the flow ends schedules one notification through the presenter, coming back cancels it,
 * and a timer that ends while paused does not switch screens.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.components.ErrorScreenDialog;
import br.com.prisavex.selfcare.data.model.RechargeStatus;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.injection.DaggerSendSignalComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.di.module.SendSignalModule;
import br.com.prisavex.selfcare.ui.util.ProgressBarAnimation;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rodolfonavalon.shaperipplelibrary.ShapeRipple;

public class SendingSignalFragment extends BaseFragment implements SendingSignalView {

    private FragmentCallback callback;
    /**
     * Set in onPause and cleared in onResume; while it is true, navigateToSentSignal marks the
     * flow finished but does not switch screens.
     */
    private boolean paused = false;
    /**
     * Becomes true when the timer ends, the user answers, or an error is shown, and stops leaving
     * the screen from scheduling a notification.
     */
    private boolean finished = false;
    /**
     * Prevents a second schedule, since both onPause and onDestroyView try to schedule;
     * cancelScheduledNotification resets it.
     */
    private boolean notificationScheduled = false;
    /**
     * Kept in a field so showError and onDestroyView can cancel the running timer.
     */
    private CountDownTimer countDownTimer = null;
    private ProgressBarAnimation progressAnimation = null;

    @BindView(R.id.pb_signal_countdown) ProgressBar mPbSignalCountdown;
    @BindView(R.id.ripple_countdown) ShapeRipple mRippleCountdown;
    @BindView(R.id.count_down_timer) TextView mCountDownText;

    @Inject EventTracker analytics;
    @Inject SendingSignalPresenter presenter;

    public static SendingSignalFragment newInstance(int code, RechargeStatus rechargeStatus) {
        Bundle bundle = new Bundle();
        bundle.putInt(SendSignalFragment.PARAM_ISSUE, code);
        bundle.putSerializable(SendSignalFragment.PARAM_RECHARGE_STATUS, rechargeStatus);
        SendingSignalFragment frag = new SendingSignalFragment();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected void injectDependencies(AppComponent appComponent) {
        DaggerSendSignalComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new SendSignalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sending_signal, container, false);
        ButterKnife.bind(this, view);
        callback = (BaseFragment.FragmentCallback) getActivity();

        // restoreState is called before start and hands the presenter the issue code and recharge
        // status stored by newInstance.
        presenter.restoreState(getArguments());
        presenter.start();

        return view;
    }

    @Override
    public void showMessage(int gaEventId) {
        analytics.setHashFromResource(gaEventId).send();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cancels any notification scheduled when the user left and resets the flag, so the next
        // pause can schedule one again.
        cancelScheduledNotification();
        paused = false;
        // paused is cleared before checkTimeout, so navigateToSentSignal is not blocked if it is
        // reached from there.
        presenter.checkTimeout();
    }

    @Override
    public boolean canGoBack() {
        callback.onDismissed();
        return true;
    }

    @Override
    public void showError(Throwable error) {
        Context context = getContext();
        // Returns without showing anything when the fragment has no context, since the dialog
        // needs one.
        if (context == null) return;

        // Setting finished first means leaving while the error is shown schedules no notification;
        // the timer and animation are stopped so they cannot navigate behind the dialog.
        finished = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (progressAnimation != null) {
            progressAnimation.cancel();
        }

        String title = getActivity() != null ? getActivity().getTitle().toString() : "";
        // Retry goes to retryAfterError, which restarts the presenter; close goes through
        // canGoBack, which calls onDismissed.
        ErrorScreenDialog.create(getContext(), title)
                .setErrorFromThrowable(error)
                .setRetryListener((dialog) -> retryAfterError(dialog))
                .setCloseListener(this::canGoBack)
                .show();
    }

    private void retryAfterError(ErrorScreenDialog dialog) {
        dialog.dismiss();
        // The presenter restarts and finished is cleared, so leaving after a retry schedules a
        // notification again.
        finished = false;
        presenter.start();
    }

    /**
     * Does nothing once the flow has finished or while a notification is already pending, so
     * repeated pauses schedule at most one.
     */
    public void scheduleNotificationIfNeeded() {
        if (!finished && !notificationScheduled) {
            presenter.scheduleNotification(getContext());
            notificationScheduled = true;
        }
    }

    /**
     * Cancels even when nothing was scheduled, and always clears the flag.
     */
    public void cancelScheduledNotification() {
        presenter.cancelNotification(getContext());
        notificationScheduled = false;
    }

    @Override
    public void setMinDisplayTime(long minDisplayTime) {
        // The animation is kept in a field so showError can cancel it later.
        progressAnimation = new ProgressBarAnimation(mPbSignalCountdown, minDisplayTime);
        progressAnimation.animateTo(1000);
        mRippleCountdown.setVisibility(View.VISIBLE);
    }

    @OnClick public void positiveButtonAction() {
        int issueCode = presenter.getIssueCode();
        // Issue codes: 4, 6, and -1 for the other codes
        switch (issueCode) {
            case 4:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_sending_signal_solved_click)
                        .send();
                break;
            case 6:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_code6_sending_signal_solved_click)
                        .send();
                break;
            case -1:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_others_code_sending_signal_solved_click)
                        .send();
                break;
        }

        // The sent time is cleared and finished is set before navigating, so the pause and view
        // destruction that follow schedule no notification.
        presenter.clearSentTime();
        finished = true;
        callback.onFragmentChanged(SuccessSignalSentFragment.newInstance(presenter.getRechargeStatus(), issueCode, true), true);
    }

    @Override
    public void setTimeout(long remainingTimeout) {
        // Ticks once per second; each tick rewrites the label through formatCountdown, and
        // onFinish moves on to the sent-signal screen.
        countDownTimer = new CountDownTimer(remainingTimeout, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mCountDownText.setText(formatCountdown(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                navigateToSentSignal();
            }
        };
        countDownTimer.start();
        // The presenter records the start here; clearSentTime removes it again when the flow ends
        // by answer or timer.
        presenter.recordSentTime();
    }

    @Override
    public void showTimeout() {
        callback.onDismissed();
    }

    public void navigateToSentSignal() {
        // finished is set even while paused, so no notification is scheduled later; the screen
        // change itself happens only when not paused.
        finished = true;
        if (!paused) {
            presenter.clearSentTime();
            callback.onFragmentChanged(SentSignalFragment.newInstance(presenter.getIssueCode(), presenter.getRechargeStatus()), true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops onTick from writing to mCountDownText after the view is gone; the field
        // is cleared so showError will not cancel a stale timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (!finished) {
            scheduleNotificationIfNeeded();
        }
        // The presenter is stopped last, after any notification has been scheduled through it.
        presenter.stop();
    }

    @Override
    public void onPause() {
        // paused is set before scheduling, so a timer that ends from now on marks the flow
        // finished without switching screens.
        paused = true;
        scheduleNotificationIfNeeded();
        super.onPause();
    }

    /**
     * Splits whole seconds into minutes and seconds, padding values below 10 with a zero: 125000
     * ms gives 125 s, which becomes 02m05s, and 754000 ms gives 12m34s.
     */
    private String formatCountdown(long timeInMillis) {
        long seconds = timeInMillis / 1000;
        long secondsShown = (seconds % 60);
        long minutesShown = (seconds - secondsShown) / 60;
        // Values of 10 or more are printed as they are, so 100 minutes would show as 100m00s.
        Object minutesText = minutesShown >= 10 ? minutesShown : "0" + minutesShown;
        Object secondsText = secondsShown >= 10 ? secondsShown : "0" + secondsShown;
        return String.format("%sm%ss", minutesText, secondsText);
    }
}
