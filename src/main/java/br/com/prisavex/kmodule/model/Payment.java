/*
 * Gson-mapped payment option with public fields and no getters; both int fields stay 0 when their
 * JSON keys are absent.
 */
package br.com.prisavex.kmodule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Payment implements Serializable {
  @SerializedName("paymentType")
  public int paymentType;

  @SerializedName("paymentDescription")
  public String paymentDescription;

  @SerializedName("price")
  public String price;

  @SerializedName("installment")
  public int installment;

}
