/*
 * One quiz menu entry, pairing an image and a text with the quizId it points to, each read from
 * the JSON key of the same name.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ApiQuizMenuItems implements Serializable {

    @SerializedName("image")
    private String image;
    @SerializedName("text")
    private String text;
    @SerializedName("quizId")
    private String quizId;

    public ApiQuizMenuItems() {
        super();
    }
}
