/*
 * Carries a device name string captured when the step is built.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * Stoken Code Valid.
 */
public final class StokenValidationSuccessFlow extends AuthenticatorFlow implements Serializable {

    /**
     * Mutable in its declaration only; the constructor is its sole writer.
     */
    private String deviceName;

    public StokenValidationSuccessFlow(final String deviceName) {
        super(null, false, null, 7, null);

        this.deviceName = deviceName;
    }

    public final String getDeviceName() {
        return deviceName;
    }
}
