/*
 * Holds a type that Gson reads from the key type; it starts as an empty string, not null.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class PaymentMethod implements Serializable {

    @SerializedName("type")
    private String type = "";

    public final String getType() {
        return type;
    }
}
