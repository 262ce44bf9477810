/*
 * Counts down the signal-sending wait for a SendingSignalFragment. On each tick it writes the
 * remaining time, formatted by the fragment, into the fragment's countdown text and stores it in
 * the shared SignalSendingState. When the time runs out, it lets the fragment finish the flow and
 * then marks the shared state as no longer sending.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal;

import android.os.CountDownTimer;
import android.widget.TextView;

import common.SignalSendingState;

class SignalCountdownTimer extends CountDownTimer {

    /**
     * Shared sending state that receives the remaining time on each tick and the end of sending.
     */
    final SignalSendingState callback;
    final SendingSignalFragment owner;
    private static int savedCounter;
    private static int counter = 1;

    /**
     * The fragment passes 1000 ms as countDownInterval, so the timer ticks about once per second.
     */
    SignalCountdownTimer(SendingSignalFragment fragment, long millisInFuture, long countDownInterval, SignalSendingState signalTicksCallback) {
        super(millisInFuture, countDownInterval);
        this.owner = fragment;
        this.callback = signalTicksCallback;
    }

    /**
     * Shows the remaining time in the mm/ss format, for example 65000 ms as "01m05s", then stores
     * timeLeft in the shared state.
     */
    @Override
    public void onTick(long timeLeft) {
        try {
            int i = counter;
            int j = (i ^ 57) + ((i & 57) << 1);
            savedCounter = j % 128;
            int parity = j % 2;
            TextView countDownText = this.owner.mCountDownText;
            int k = savedCounter + 67;
            counter = k % 128;
            if (k % 2 == 0) {
                countDownText.setText(SendingSignalFragment.formatCountdown(this.owner, timeLeft));
                int trap = 49 / 0;
            } else {
                countDownText.setText(SendingSignalFragment.formatCountdown(this.owner, timeLeft));
            }
            int m = counter + 114 - 1;
            savedCounter = m % 128;
            int parity2 = m % 2;
            this.callback.setRemainingTime(timeLeft);
            int n = counter;
            int sum = (n ^ 21) + ((n & 21) << 1);
            savedCounter = sum % 128;
            int parity3 = sum % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * finishSending runs before sending is cleared, so the fragment decides whether to navigate
     * while the state still shows sending.
     */
    @Override
    public void onFinish() {
        try {
            int i = savedCounter + 71;
            counter = i % 128;
            if (i % 2 != 0) {
                this.owner.finishSending();
                this.callback.setSending(false);
                return;
            }
            this.owner.finishSending();
            this.callback.setSending(false);
        } catch (Exception e) {
            throw e;
        }
    }
}
