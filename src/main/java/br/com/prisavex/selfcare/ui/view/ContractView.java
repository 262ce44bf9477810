/*
 * Screen contract a presenter uses to read the prepaid period and signature, report success or
 * error, and move to the next screen.
 */
package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.ContractSignature;
import br.com.prisavex.selfcare.model.SubscriptionInfo;

public interface ContractView {

    SubscriptionInfo getPrepaidPeriodArgs();

    void openScreenAndFinish(Class<?> destination);

    ContractSignature getSignature();

    void showSuccess();

    void showError();

    void proceedToNext();
}
