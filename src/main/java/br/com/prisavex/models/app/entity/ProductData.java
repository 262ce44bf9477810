/*
 * Holds a title and a message string mapped by Gson, read through plain getters; the class is not
 * final and its fields are package-private.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductData implements Serializable {

    @SerializedName("title")
    String title;

    @SerializedName("message")
    String message;

    public String getTitle() {
        return this.title;
    }

    public String getMessage() {
        return this.message;
    }
}
