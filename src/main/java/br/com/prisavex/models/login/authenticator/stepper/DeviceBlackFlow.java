package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * User Tries To Make LogIn With The Black Device.
 */
public final class DeviceBlackFlow extends AuthenticatorFlow implements Serializable {

    public DeviceBlackFlow() {
        // Every step passes these same base arguments; only the type differs.
        super(null, false, null, 7, null);
    }
}
