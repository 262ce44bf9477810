/*
 * Screen contract that shows a subscription, its details and the selected recharge period. It also
 * sets up payment from a method, limit and amount, plus trial, PIN and multiple-card flags.
 */
package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.RechargePeriod;
import br.com.prisavex.selfcare.model.SubscriptionInfo;

public interface PaymentView {

    void showSubscription(SubscriptionInfo subscriptionInfo);

    void showSubscriptionDetails(SubscriptionInfo subscriptionInfo);

    void showSelectedPeriod(RechargePeriod rechargePeriod);

    void setupPayment(String paymentMethod, String rechargeLimit, String paymentAmount,
                      boolean trialActive, boolean pinSet, boolean multipleCardsEnabled);
}
