/*
 * Carries the result of generating a session token: the token, read from the JSON key token, and a
 * device name. Both are filled only by deserialization and exposed through getters. equals and
 * hashCode both use the token first and then the device name, so they stay consistent.
 */
package br.com.prisavex.models.login.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ApiAuthenticatorSTokenGenerationResponse implements Serializable {

    @SerializedName("deviceNameGreen")
    private String deviceNameGreen;

    /**
     * The JSON key is token, while the field and getter are named stoken.
     */
    @SerializedName("token")
    private String stoken;

    public final String getStoken() {
        return stoken;
    }

    public final String getDeviceNameGreen() {
        return deviceNameGreen;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ApiAuthenticatorSTokenGenerationResponse) {
                ApiAuthenticatorSTokenGenerationResponse apiAuthenticatorSTokenGenerationResponse = (ApiAuthenticatorSTokenGenerationResponse) obj;
                if (!Intrinsics.areEqual((Object) this.stoken, (Object) apiAuthenticatorSTokenGenerationResponse.stoken) || !Intrinsics.areEqual((Object) this.deviceNameGreen, (Object) apiAuthenticatorSTokenGenerationResponse.deviceNameGreen)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String stoken = this.stoken;
        int i = 0;
        // For a token hash of 2 and a device name hash of 5, the result is 2 * 31 + 5 = 67; a null
        // field adds 0.
        int hashCode = (stoken == null ? 0 : stoken.hashCode()) * 31;
        String deviceNameGreen = this.deviceNameGreen;
        if (deviceNameGreen != null) {
            i = deviceNameGreen.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "ApiAuthenticatorSTokenGenerationResponse(stoken=" + this.stoken + ", deviceNameGreen=" + this.deviceNameGreen + ')';
    }
}
