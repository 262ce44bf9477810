/*
 * Holds no data of its own; its class is the whole signal.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * Unauthorized Device.
 */
public final class DeviceUnauthorizedFlow extends AuthenticatorFlow implements Serializable {

    public DeviceUnauthorizedFlow() {
        // Constant base arguments, with no caller input.
        super(null, false, null, 7, null);
    }
}
