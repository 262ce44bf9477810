/*
 * Callbacks the troubleshooting presenter drives on its step view: rendering the step, showing the
 * eligibility outcome or an error, showing and hiding progress, and reporting the issue code that
 * picks the order codes.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot;

import br.com.prisavex.selfcare.model.OrderRequest;
import br.com.prisavex.selfcare.model.ServiceEligibility;

public interface TroubleshootScreen {

    void showStep();

    void showEligibility(ServiceEligibility eligibility, OrderRequest orderRequest, boolean isSelectedSignatureVerified);

    void showError(Throwable throwable);

    void showProgress2();

    int getIssue();

    void dismissProgress();
}
