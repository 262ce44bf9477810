/*
 * Holds background and logo strings that Gson reads from JSON; only background has a getter.
 */
package br.com.prisavex.models.store.postpaid.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ShelfOptionalGroupImage implements Serializable {

    @SerializedName(value = "background")
    private String background;

    @SerializedName(value = "logo")
    private String logo;


    public final String getBackground() {
        return this.background;
    }
}
