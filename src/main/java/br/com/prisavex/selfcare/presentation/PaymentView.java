/*
 * Contract for a payment view that binds a CreditCard3 and can be dismissed.
 */
package br.com.prisavex.selfcare.presentation;

import br.com.prisavex.selfcare.model.CreditCard3;
import br.com.prisavex.selfcare.model.SubscriptionInfo;

public interface PaymentView {

    void dismiss();

    void bindPayment(CreditCard3 creditCard);

    /**
     * The card is passed again together with a SubscriptionInfo; method and title are plain
     * strings.
     */
    void submitPayment(SubscriptionInfo subscriptionInfo,
                                     CreditCard3 creditCard,
                                     String method,
                                     String title);
}
