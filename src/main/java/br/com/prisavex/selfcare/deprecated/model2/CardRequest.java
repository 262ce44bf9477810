/*
 * Gson request body that carries the card id, brand id, due date and card number under the same
 * JSON keys. It can only be filled through setters and has no getters. Fields left unset stay
 * null, and by Gson's default they are left out of the JSON.
 */
package br.com.prisavex.selfcare.deprecated.model2;

import com.google.gson.annotations.SerializedName;

public class CardRequest {

    @SerializedName("cardId")
    private String cardId;

    @SerializedName("brandId")
    private String brandId;

    @SerializedName("dueDateCard")
    private String dueDateCard;

    @SerializedName("cardNumber")
    private String cardNumber;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setDueDateCard(String dueDateCard) {
        this.dueDateCard = dueDateCard;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
