package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.ContractSignature;
import br.com.prisavex.selfcare.model.SubscriptionInfo;

/**
 * Supplies subscription and contract data to its caller and navigates by destination class.
 */
public interface ContractView {

    SubscriptionInfo getSubscriptionInfo();

    void navigateTo(Class<?> destination);

    ContractSignature getContractSignature();

    void showContractLoading();

    void hideContractLoading();

    void showContractError();
}
