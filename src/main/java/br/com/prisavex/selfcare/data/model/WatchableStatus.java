/*
 * Watchability result read from JSON. Only the flag has a getter, while the signature, hash key,
 * customer id and type are parsed but not exposed.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WatchableStatus implements Serializable {

    @SerializedName(value = "isWatchable")
    private Boolean isWatchable;

    @SerializedName(value = "signature")
    private String signature;

    @SerializedName(value = "hashKey")
    private String hashKey;

    @SerializedName(value = "customerId")
    private String customerId;

    @SerializedName(value = "type")
    private String type;

    /**
     * Returns the boxed flag, so it is null when the key is missing.
     */
    public Boolean isWatchable() {
        return isWatchable;
    }

}
