/*
 * Carries an atendimentoId and a list of AuthenticationAnswer items under the JSON keys
 * atendimentoId and answers. It has setters but no getters, so the stored values are read back
 * only through reflection, as in Gson serialization.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import common.AuthenticationAnswer;

public final class AuthenticatorIdPosVerification implements Serializable {
    @SerializedName("atendimentoId")
    private String atendimentoId;
    @SerializedName("answers")
    private List<AuthenticationAnswer> answers = new ArrayList<>();

    public final void setAtendimentoId(String atendimentoId) {
        this.atendimentoId = atendimentoId;
    }

    public final void setAnswers(List<AuthenticationAnswer> answers) {
        this.answers = answers;
    }
}
