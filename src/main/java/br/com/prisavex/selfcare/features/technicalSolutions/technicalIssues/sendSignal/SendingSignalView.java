/*
 * Callbacks the presenter uses to push timeout values, a message resource, a timeout state or an
 * error onto the screen.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal;

import androidx.annotation.StringRes;

public interface SendingSignalView {
    void setMinDisplayTime(long timeoutMillis);

    void showTimeout();

    void setTimeout(long timeoutMillis);

    void showError(Throwable error);

    void showMessage(@StringRes int resId);
}
