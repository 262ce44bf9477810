/*
 * Result of an order call read from JSON: a success flag, the order id and its generation time,
 * whether an email was sent, and a returned message. Every field is read-only through its getter.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderResponse {

    /**
     * Boxed, so a response without "success" gives null; check for null before unboxing.
     */
    @Expose
    @SerializedName(value = "success")
    private Boolean success;

    @Expose
    @SerializedName(value = "orderId")
    private String orderId;

    @Expose
    @SerializedName(value = "generatedAt")
    private String generatedAt;

    @Expose
    @SerializedName(value = "sendEmail")
    private Boolean sendEmail;

    @Expose
    @SerializedName(value = "returnedMessage")
    private String returnedMessage;

    public Boolean getSuccess() {
        return success;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getGeneratedAt() {
        return generatedAt;
    }

    public Boolean getSendEmail() {
        return sendEmail;
    }

    public String getReturnedMessage() {
        return returnedMessage;
    }
}
