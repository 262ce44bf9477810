/*
 * Holds one payment option as a message. It is built either by copying the four fields of an API
 * payment-method response or with defaults, and it reports PAYMENT_METHOD as its message type.
 */
package br.com.prisavex.kmodule.model;

import br.com.prisavex.kmodule.model2.MessageType;

import br.com.prisavex.kmodule.data.entity.ApiKPaymentMethodResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentMethod extends KMessage implements Serializable {

  /**
   * Gson reads and writes these fields under the annotated keys, so renaming a Java field leaves
   * the JSON key unchanged.
   */
  @SerializedName("paymentType") private int paymentType;
  @SerializedName("paymentDescription") private String paymentDescription;
  @SerializedName("price") private String price;
  @SerializedName("installment") private int installment;

  public PaymentMethod(ApiKPaymentMethodResponse apiKPaymentMethodResponse) {
    this.paymentType = apiKPaymentMethodResponse.paymentType;
    this.paymentDescription = apiKPaymentMethodResponse.paymentDescription;
    this.price = apiKPaymentMethodResponse.price;
    this.installment = apiKPaymentMethodResponse.installment;
  }

  /**
   * Only the payment type is set, to 3. The description and price stay null and the installment
   * stays 0.
   */
  public PaymentMethod() {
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

  @Override public MessageType getType() {
    return MessageType.PAYMENT_METHOD;
  }
}
