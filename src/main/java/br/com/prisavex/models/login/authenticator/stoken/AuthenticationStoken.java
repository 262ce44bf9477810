/*
 * Holds a serializable record, keyed by JSON names, of a flow, a session token and two device
 * names. Callers read and write the token and the green device name through plain accessors that
 * do no checking.
 */
package br.com.prisavex.models.login.authenticator.stoken;

import br.com.prisavex.models.login.authenticator.stepper.AuthenticatorFlow;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class AuthenticationStoken implements Serializable {

    @SerializedName("flow")
    private AuthenticatorFlow flow;

    @SerializedName("stoken")
    private String stoken;

    @SerializedName("deviceChildName")
    private String deviceChildName;

    @SerializedName("deviceNameGreen")
    private String deviceNameGreen;

    public final String getStoken() {
        return stoken;
    }

    public final void setStoken(String stoken) {
        this.stoken = stoken;
    }

    public final void setDeviceNameGreen(String deviceNameGreen) {
        this.deviceNameGreen = deviceNameGreen;
    }

    public final String getDeviceNameGreen() {
        return deviceNameGreen;
    }
}
