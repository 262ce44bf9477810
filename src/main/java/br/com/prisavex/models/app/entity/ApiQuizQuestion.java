/*
 * One quiz question: its text, number, optional image and music, the list of answers and the
 * rightAnswer value, all mapped by Gson.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class ApiQuizQuestion implements Serializable {

    @SerializedName("text")
    private String text;

    /**
     * number and rightAnswer are Integer, so they stay null when the JSON leaves them out.
     */
    @SerializedName("number")
    private Integer number;

    @SerializedName("image")
    private String image;

    @SerializedName("answers")
    private List<ApiQuizAnswer> answers;

    @SerializedName("rightAnswer")
    private Integer rightAnswer;

    @SerializedName("music")
    private String music;

    @SerializedName("musicImage")
    private String musicImage;

    public ApiQuizQuestion() {
    }
}
