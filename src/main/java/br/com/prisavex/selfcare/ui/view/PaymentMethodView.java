/*
 * Screen contract for choosing how to pay a recharge. The presenter sets it up, shows the plan
 * header and details, and toggles loading, content and empty states. It lists existing signatures
 * and reports a confirmation, a success with period and signature, or an error with title,
 * subtitle and an int status.
 */
package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.ContractSignature;
import br.com.prisavex.selfcare.model.RechargePeriod;
import br.com.prisavex.selfcare.model.SubscriptionInfo;

import java.util.List;

public interface PaymentMethodView {

    /**
     * Token, card limit and minimum value arrive as strings; the three booleans and the card email
     * follow them in this fixed order.
     */
    void setupView(String token, String maxNumberOfCards, String minValueToCardPayment,
                   boolean trialAccount, boolean pinSet, boolean multipleCards, String cardEmail);

    void showPlanHeader(String productName, String itemName, int eventHash);

    void showPlanDetails(SubscriptionInfo subscriptionInfo, RechargePeriod rechargePeriod);

    void showLoading();

    void hideLoading();

    void showContent();

    void showEmptyState();

    void showRecharges(List<ContractSignature> signatures);

    void showConfirmation();

    void showRechargeSuccess(SubscriptionInfo subscriptionInfo, RechargePeriod rechargePeriod, ContractSignature contractSignature);

    void showRechargeError(String title, String subtitle, int status);

    void showDetailsFor(SubscriptionInfo subscriptionInfo, ContractSignature contractSignature);
}
