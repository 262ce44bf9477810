/*
 * Receipt details deserialized by Gson: product description, creation time, amount, order and
 * signature identifiers, and a list of SuccessfulCard entries, all read only through getters.
 */
package br.com.prisavex.models.app.entity;

import br.com.prisavex.models.paymentmethods.api.model.SuccessfulCard;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public final class ReceiptInfoResponse implements Serializable {
    @SerializedName("productDescription")
    private String productDescription;
    @SerializedName("createdAt")
    private Date createdAt;
    @SerializedName("amount")
    private Float amount;
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("signature")
    private String signature;
    @SerializedName("cards")
    private List<SuccessfulCard> cards;

    public final String getProductDescription() {
        return this.productDescription;
    }

    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public final Float getAmount() {
        return this.amount;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getSignature() {
        return this.signature;
    }

    public final List<SuccessfulCard> getCards() {
        return this.cards;
    }
}
