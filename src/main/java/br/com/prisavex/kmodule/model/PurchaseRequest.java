/*
 * Purchase payload that bundles the buyer document, the chosen package and period, and the payment
 * method id into one serialized object.
 */
package br.com.prisavex.kmodule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PurchaseRequest implements Serializable {

  @SerializedName("cpf")
  public String cpf;

  /**
   * The JSON key "package" is a Java reserved word, so the field carries a different name.
   */
  @SerializedName(value = "package")
  public RechargePackage rechargeOptions;

  @SerializedName("paymentMethod")
  public PaymentMethod paymentMethod;

  @SerializedName("period")
  public Period period;

  public class PaymentMethod {

    @SerializedName("Id")
    public Integer paymentId;
  }

}
