package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * User Make LogIn by iDPos Legacy And To Answer The questions.
 */
public final class PositveVerificationFlow extends AuthenticatorFlow implements Serializable {

    private final AuthenticationQuestionSet questions;

    /**
     * The question set is held by reference; writing this step out requires
     * AuthenticationQuestionSet to be Serializable.
     */
    public PositveVerificationFlow(final AuthenticationQuestionSet questions) {
        super(null, false, null, 7, null);

        this.questions = questions;
    }

    public final AuthenticationQuestionSet getQuestions() {
        return questions;
    }
}
