/*
 * Stateless error step distinguished only by its type.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * TokenDecoder Code Is Wrong.
 */
public final class TokenDecoderErrorFlow extends AuthenticatorFlow implements Serializable {

    public TokenDecoderErrorFlow() {
        // Same constant base arguments as its siblings.
        super(null, false, null, 7, null);
    }
}
