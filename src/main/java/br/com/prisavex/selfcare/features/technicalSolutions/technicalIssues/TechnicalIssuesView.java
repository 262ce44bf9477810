/*
 * Callbacks the presenter drives on the technical-issues screen: countdowns, progress, prepaid and
 * eligibility outcomes, and errors.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues;

import androidx.annotation.StringRes;

import br.com.prisavex.selfcare.data.model.RechargeStatus;

public interface TechnicalIssuesView {

    void showMessage(@StringRes int resId);

    void showCountdown(int noSignalCode, long countdown, long timeoutMillis);

    /**
     * rechargeStatus is null when the presenter routes codes -1, 4 or 6 without a recharge-status
     * request.
     */
    void showSignatureResult(String issueDescription, int code, RechargeStatus rechargeStatus);

    void showError(Throwable throwable, String issueDescription, int code);

    void setSignalEnabled(boolean enable);

    void showProgress2();

    void showEligible();

    void showErrorDetails(String issueDescription, int code);

    void showPrepaidUnavailable();

    void dismissProgress();

    void showNotEligible();

    void showRechargeRequired();
}
