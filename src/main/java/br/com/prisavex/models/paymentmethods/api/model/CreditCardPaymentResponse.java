/*
 * Result of a card payment as read from JSON: order id, creation time, status and one
 * SuccessfulCard per charged card. The getters expose every field except status.
 */
package br.com.prisavex.models.paymentmethods.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public final class CreditCardPaymentResponse implements Serializable {
    @SerializedName("cards")
    private List<SuccessfulCard> cards;
    @SerializedName("createdAt")
    private Date createdAt;
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("status")
    private String status;

    public final String getOrderId() {
        return this.orderId;
    }

    public final Date getCreatedAt() {
        return this.createdAt;
    }

    /**
     * Returns the stored list reference itself, not a copy.
     */
    public final List<SuccessfulCard> getCards() {
        return this.cards;
    }
}
