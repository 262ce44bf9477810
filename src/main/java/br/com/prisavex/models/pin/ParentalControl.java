/*
 * Holds an optional parental-control PIN and its access token as a Serializable value that Gson
 * maps from the keys pin and pinAccessToken. Either field may be null, and the no-argument
 * constructor leaves both null by going through the mask constructor. Only the token has a getter,
 * while equals, hashCode and toString cover both fields.
 */
package br.com.prisavex.models.pin;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ParentalControl implements Serializable {

    @SerializedName(alternate = {}, value = "pin")
    private final String pin;

    @SerializedName(alternate = {}, value = "pinAccessToken")
    private final String pinAccessToken;

    public ParentalControl(String pin, String pinAccessToken) {
        this.pin = pin;
        this.pinAccessToken = pinAccessToken;
    }

    // Bits of mask select the default (null) for pin (1) and pinAccessToken (2).
    public ParentalControl(String pin, String pinAccessToken, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : pin, (mask & 2) != 0 ? null : pinAccessToken);
    }

    public final String getPinAccessToken() {
        return this.pinAccessToken;
    }

    public ParentalControl() {
        // Mask 3 sets bits 1 and 2, so both the pin and the token default to null.
        this(null, null, 3, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParentalControl)) {
            return false;
        }
        ParentalControl parentalControl = (ParentalControl) obj;
        return Intrinsics.areEqual((Object) this.pin, (Object) parentalControl.pin) && Intrinsics.areEqual((Object) this.pinAccessToken, (Object) parentalControl.pinAccessToken);
    }

    public final int hashCode() {
        int tokenHash;
        String currentPin = this.pin;
        // A null pin or token contributes 0, so with both null the hash is 0*31+0 = 0.
        int pinHash = currentPin == null ? 0 : currentPin.hashCode();
        String token = this.pinAccessToken;
        if (token != null) {
            tokenHash = token.hashCode();
        } else {
            tokenHash = 0;
        }
        return (pinHash * 31) + tokenHash;
    }

    public final String toString() {
        String currentPin = this.pin;
        String token = this.pinAccessToken;
        StringBuilder sb = new StringBuilder();
        sb.append("ParentalControl(pin=");
        // The pin itself is written into the text, as is the token below.
        sb.append(currentPin);
        sb.append(", pinAccessToken=");
        sb.append(token);
        sb.append(")");
        return sb.toString();
    }
}
