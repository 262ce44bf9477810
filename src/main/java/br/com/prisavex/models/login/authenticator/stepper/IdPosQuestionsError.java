/*
 * Stateless error step; its type alone conveys the result.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * Incorrect Questions Answers.
 */
public final class IdPosQuestionsError extends AuthenticatorFlow implements Serializable {

    public IdPosQuestionsError() {
        // Fixed base arguments, with no caller data.
        super(null, false, null, 7, null);
    }
}
