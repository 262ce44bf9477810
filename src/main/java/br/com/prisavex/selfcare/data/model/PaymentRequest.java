/*
 * A request body that pairs a CardRequest with a type string; setters build it, and getCard
 * returns the same CardRequest object, so its fields can still be set afterwards.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentRequest {
    @Expose
    @SerializedName("card")
    private CardRequest card;
    @Expose
    @SerializedName("type")
    private String type;

    public CardRequest getCard() {
        return card;
    }

    public void setCard(CardRequest card) {
        this.card = card;
    }

    public void setType(String type) {
        this.type = type;
    }


}
