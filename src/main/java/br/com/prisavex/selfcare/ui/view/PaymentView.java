package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.RechargePeriod;
import br.com.prisavex.selfcare.model.SubscriptionInfo;

public interface PaymentView {

    void showSubscriptionInfo(SubscriptionInfo subscriptionInfo);

    void showRechargePeriod(RechargePeriod rechargePeriod);

    /**
     * enabled, selected and highlighted are independent flags, so any combination can be shown.
     */
    void showPaymentSummary(String title, String description, String value, boolean enabled, boolean selected, boolean highlighted);

    void updateSubscriptionInfo(SubscriptionInfo subscriptionInfo);
}
