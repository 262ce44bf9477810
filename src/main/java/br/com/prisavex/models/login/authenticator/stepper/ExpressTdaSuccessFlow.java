package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * User Makes LogIn Via TDA Successfully.
 */
public final class ExpressTdaSuccessFlow extends AuthenticatorFlow implements Serializable {

    public ExpressTdaSuccessFlow() {
        // Carries no data; the class type alone identifies this step.
        super(null, false, null, 7, null);
    }
}
