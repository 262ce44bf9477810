/*
 * Flattens a PaymentMethod and its nested card into a single CreditCard2.
 */
package br.com.prisavex.selfcare.data.mapper;

import br.com.prisavex.selfcare.data.model.PaymentMethod;
import br.com.prisavex.selfcare.model.CreditCard2;

public class ProfileMapper {

    public ProfileMapper() {
    }

    public CreditCard2 toProfile(PaymentMethod paymentMethod) {

        CreditCard2 creditCard2 = new CreditCard2();
        creditCard2.setId(paymentMethod.getId());
        creditCard2.setType(paymentMethod.getType());
        // Last four digits, holder name and expiry year and month are read through getCard, so the
        // payment method needs a card. The remaining fields come from the payment method itself.
        creditCard2.setLastFourDigits(paymentMethod.getCard().getLastFourDigits());
        creditCard2.setHolderName(paymentMethod.getCard().getHolderName());
        creditCard2.setExpYear(paymentMethod.getCard().getExpYear());
        creditCard2.setExpMonth(paymentMethod.getCard().getExpMonth());
        creditCard2.setExpiryAt(paymentMethod.getExpiryAt());
        creditCard2.setCreatedAt(paymentMethod.getCreatedAt());
        return creditCard2;

    }

}
