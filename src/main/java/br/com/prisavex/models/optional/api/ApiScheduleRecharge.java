/*
 * Holds a title and a price, both kept as text, which Gson fills from the JSON keys title and
 * price; the class offers only getters.
 */
package br.com.prisavex.models.optional.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ApiScheduleRecharge implements Serializable {
    @SerializedName("title")
    private String title;

    @SerializedName("price")
    private String price;

    public final String getTitle() {
        return this.title;
    }

    public final String getPrice() {
        return this.price;
    }
}
