/*
 * Contract for a screen that shows and hides progress, reports an int error code or a text
 * message, shows ContractSignature details with or without a SubscriptionInfo, shows Serializable
 * data and clears its content.
 */
package br.com.prisavex.selfcare.presentation;

import br.com.prisavex.selfcare.model.ContractSignature;
import br.com.prisavex.selfcare.model.SubscriptionInfo;

import java.io.Serializable;

public interface NavigationView {

    void showProgress();

    void showErrorCode(int errorCode);

    void showDetails(ContractSignature contractSignature);

    void showDetailsFor(SubscriptionInfo subscriptionInfo, ContractSignature contractSignature);

    void showData(Serializable result);

    void showMessage(String message);

    void hideProgress();

    void clearContent();
}
