/*
 * Outgoing body with one order id, written to the JSON key "Orderid" with that exact
 * capitalization.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class OrderReference {

    @SerializedName("Orderid")
    String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
