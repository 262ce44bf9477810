/*
 * Contract for the sending-signal presenter: start and stop, state restore, a stored sent time per
 * issue code, and scheduling or cancelling the matching reminder notification.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal;

import android.content.Context;
import android.os.Bundle;

import br.com.prisavex.selfcare.data.model.RechargeStatus;

public interface SendingSignalPresenter {
    void start();

    void checkTimeout();

    void scheduleNotification(Context context);

    void recordSentTime();

    void restoreState(Bundle savedInstanceState);

    void stop();

    void clearSentTime();

    void cancelNotification(Context context);

    int getIssueCode();

    RechargeStatus getRechargeStatus();
}
