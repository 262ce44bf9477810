/*
 * A PAYMENT_METHOD entry holding payment type, description, price and installment count, copied
 * from a Payment or defaulted by the no-argument constructor.
 */
package br.com.prisavex.kmodule.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import br.com.prisavex.kmodule.model.Payment;

public class PaymentMethod extends BaseMessage implements Serializable {
    @SerializedName("paymentType") private int paymentType;
    @SerializedName("paymentDescription") private String paymentDescription;
    @SerializedName("price") private String price;
    @SerializedName("installment") private int installment;

    public PaymentMethod(Payment payment) {
        // Copies the four public Payment fields one to one, so payment must not be null.
        paymentType = payment.paymentType;
        paymentDescription = payment.paymentDescription;
        price = payment.price;
        installment = payment.installment;
    }

    public PaymentMethod() {
        // Only the type is set, to 3; description and price stay null and installment 0.
        this.paymentType = 3;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public String getPrice() {
        return price;
    }

    public int getInstallment() {
        return installment;
    }

    @Override
    public MessageType getType() {
        // Returned as a constant, with no type field stored.
        return MessageType.PAYMENT_METHOD;
    }
}
