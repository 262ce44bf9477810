/*
 * Pairs an atendimentoId with a list of AuthenticationQuestion items, mapped by Gson to the keys
 * atendimentoId and questions.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import common.AuthenticationQuestion;

public final class AuthenticationQuestionSet implements Serializable {
    @SerializedName("atendimentoId")
    private String atendimentoId;
    /**
     * The list starts empty, so a fresh set never reports null questions. setQuestions can still
     * store null, and getQuestions returns this same list rather than a copy.
     */
    @SerializedName("questions")
    private List<AuthenticationQuestion> questions = new ArrayList<>();

    public final String getAtendimentoId() {
        return this.atendimentoId;
    }

    public final void setAtendimentoId(String atendimentoId) {
        this.atendimentoId = atendimentoId;
    }

    public final void setQuestions(List<AuthenticationQuestion> questions) {
        this.questions = questions;
    }

    public final List<AuthenticationQuestion> getQuestions() {
        return this.questions;
    }
}
