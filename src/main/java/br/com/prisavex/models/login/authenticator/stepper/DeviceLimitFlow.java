package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * User Tries To Make LogIn After Reaching The Device Limit.
 */
public final class DeviceLimitFlow extends AuthenticatorFlow implements Serializable {

    public DeviceLimitFlow() {
        // Holds no fields, so every instance describes the same step.
        super(null, false, null, 7, null);
    }
}
