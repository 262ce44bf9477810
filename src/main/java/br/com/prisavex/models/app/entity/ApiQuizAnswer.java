/*
 * One answer option of a quiz question, holding the text and image that Gson maps from "text" and
 * "image".
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ApiQuizAnswer implements Serializable {

    @SerializedName("text")
    private String text;

    @SerializedName("image")
    private String image;

    public ApiQuizAnswer() {
    }
}
