/*
 * Read-only pair of title and action strings that Gson fills from the "title" and "action" keys.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class RatingTags implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("action")
    private String action;

    {
        // Gson builds the object through the implicit no-arg constructor, which runs this block,
        // so keys missing from the JSON leave "" instead of null.
        title = "";
        action = "";
    }

    public final String getTitle() {
        return title;
    }

    public final String getAction() {
        return action;
    }
}
