/*
 * Order data with public fields filled by Gson: payment method, period, the "cpf" string and the
 * package, which maps to recharge options.
 */
package br.com.prisavex.kmodule.data.entity;

import br.com.prisavex.kmodule.model.Period;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiKOrderResponse implements Serializable {

    @SerializedName("paymentMethod") public PaymentMethod paymentMethod;
    @SerializedName("period") public Period period;
    @SerializedName("cpf") public String cpf;
    @SerializedName("package") public ApiKRechargeOptionResponse rechargeOptions;

    /**
     * Being a non-static inner class, each instance belongs to an enclosing ApiKOrderResponse. Its
     * JSON keys start with capitals, unlike the outer ones.
     */
    public class PaymentMethod implements Serializable {
        @SerializedName("Id") public Integer id;
        @SerializedName("Description") public String description;
    }
}
