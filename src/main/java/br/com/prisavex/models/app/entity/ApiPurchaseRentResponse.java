/*
 * Receives the reply to a rent request; of its five deserialized fields, only isWatchable is
 * exposed.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiPurchaseRentResponse implements Serializable {

    @SerializedName("customerId")
    private String customerId;

    @SerializedName("signature")
    private String signature;

    @SerializedName("hashKey")
    private String hashKey;

    @SerializedName("type")
    private String type;

    /**
     * This is a Boolean, not a boolean, so a reply without this key leaves it null, and callers of
     * getIsWatchable must handle null.
     */
    @SerializedName("isWatchable")
    private Boolean isWatchable;

    public ApiPurchaseRentResponse() {

    }

    public Boolean getIsWatchable() {
        return isWatchable;
    }
}
