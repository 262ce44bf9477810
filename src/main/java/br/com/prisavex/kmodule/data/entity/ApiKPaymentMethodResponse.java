/*
 * Payment option with public fields filled by Gson. Price stays a string, and the int fields
 * default to 0 when keys are absent.
 */
package br.com.prisavex.kmodule.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiKPaymentMethodResponse implements Serializable {

    @SerializedName("paymentDescription") public String paymentDescription;
    @SerializedName("paymentType") public int paymentType;
    @SerializedName("price") public String price;
    @SerializedName("installment") public int installment;
}
