/*
 * An id and answer pair, set in code and read back through getters; both are strings and null
 * until set.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class SurveyAnswer {

    @SerializedName("id")
    private String id;

    @SerializedName("answer")
    private String answer;

    public void setId(String id) {
        this.id = id;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getId() {
        return id;
    }

    public String getAnswer() {
        return answer;
    }

}
