/*
 * Adds no state of its own; its runtime type alone identifies this outcome.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * CNPJ/CPF Does Not Match.
 */
public final class CnpjCpfNoMatchFlow extends AuthenticatorFlow implements Serializable {

    public CnpjCpfNoMatchFlow() {
        // Forwards only fixed literals to AuthenticatorFlow.
        super(null, false, null, 7, null);
    }
}
