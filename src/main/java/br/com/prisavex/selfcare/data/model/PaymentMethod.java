/*
 * A stored payment method from JSON: id, type, creation and expiry timestamps as strings, and a
 * nested CardInfo.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PaymentMethod implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible field changes;
     * changing the number makes earlier serialized forms fail to load.
     */
    private static final long serialVersionUID = 4231862518403546617L;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    /**
     * The JSON key is "expires_at", though the field and getter use expiryAt.
     */
    @Expose
    @SerializedName("expires_at")
    private String expiryAt;
    @Expose
    @SerializedName("card")
    private CardInfo card;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getExpiryAt() {
        return expiryAt;
    }

    public CardInfo getCard() {
        return card;
    }
}
