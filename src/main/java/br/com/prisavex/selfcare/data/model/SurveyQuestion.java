/*
 * A question id with its SurveyAnswer list, built through setters.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class SurveyQuestion {
    @SerializedName("id")
    private String id;

    /**
     * The list starts empty, so a question never given answers still holds one; setAnswers stores
     * the given list itself, not a copy.
     */
    @SerializedName("answers")
    private List<SurveyAnswer> answers = new ArrayList<>();

    public void setId(String id) {
        this.id = id;
    }

    public void setAnswers(List<SurveyAnswer> answers) {
        this.answers = answers;
    }
}
