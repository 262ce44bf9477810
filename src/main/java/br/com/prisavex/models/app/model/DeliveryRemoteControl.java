/*
 * Immutable, Serializable trio of flow, chatUrl and reason strings, which Gson maps to keys of the
 * same names, with value-based equals, hashCode and toString. No getters are declared. The mask
 * constructor nulls chosen arguments, and the no-argument constructor passes 7 to leave all three
 * null.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryRemoteControl implements Serializable {
    public DeliveryRemoteControl(String str, String str2, String str3) {
        this.flow = str;
        this.chatUrl = str2;
        this.reason = str3;
    }

    // Each set bit in the mask replaces the matching argument with null
    public DeliveryRemoteControl(String str, String str2, String str3, int i, DefaultConstructorMarker getcheckedradiobuttonid) {
        // Bit 1 clears flow, bit 2 clears chatUrl and bit 4 clears reason; the marker is ignored.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3);
    }

    @SerializedName("flow")
    private final String flow;

    @SerializedName("chatUrl")
    private final String chatUrl;

    @SerializedName("reason")
    private final String reason;

    public DeliveryRemoteControl() {
        this(null, null, null, 7, null);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeliveryRemoteControl) {
                DeliveryRemoteControl deliveryRemoteControl = (DeliveryRemoteControl) obj;
                // Through areEqual, a null field matches only another null.
                if (!Intrinsics.areEqual(this.flow, deliveryRemoteControl.flow) || !Intrinsics.areEqual(this.chatUrl, deliveryRemoteControl.chatUrl) || !Intrinsics.areEqual(this.reason, deliveryRemoteControl.reason)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        String str = this.flow;
        int i = 0;
        // Example with flow "a" and the others null: 97·31 = 3007, then (0 + 3007)·31 = 93217,
        // plus 0 for reason gives 93217.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.chatUrl;

        int hashCode2 = ((str2 != null ? str2.hashCode() : 0) + hashCode) * 31;
        String str3 = this.reason;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        return "DeliveryRemoteControl(flow=" + this.flow + ", chatUrl=" + this.chatUrl + ", reason=" + this.reason + ")";
    }
}
