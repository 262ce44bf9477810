/*
 * Reads an order result: an id, a generatedAt string kept unparsed, and a success flag.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class OrderResponse2 {


    @SerializedName("orderId")
    protected String orderId;
    @SerializedName("generatedAt")
    protected String generatedAt;
    /**
     * Boxed, so null when absent; unboxing it in a condition then throws.
     */
    @SerializedName("success")
    protected Boolean success;

    public String getOrderId() {
        return orderId;
    }

    public String getGeneratedAt() {
        return generatedAt;
    }

    public Boolean getSuccess() {
        return success;
    }

}
