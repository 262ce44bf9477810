/*
 * Holds one device entry that Gson fills from JSON. deviceName comes from the key deviceRename and
 * lastLoginDate from the key updated. There are no setters, so both values come only from
 * deserialization. equals, hashCode and toString cover both fields and accept nulls.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class MyDevice implements Serializable {
    @SerializedName("deviceRename")
    private String deviceName;
    /**
     * Kept as the raw string from the JSON; it is never parsed into a date.
     */
    @SerializedName("updated")
    private String lastLoginDate;

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final String getLastLoginDate() {
        return this.lastLoginDate;
    }

    public boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise both fields must match through
        // Intrinsics.RequestMethod.
        if (this != obj) {
            if (!(obj instanceof MyDevice)) {
                return false;
            }
            MyDevice myDevice = (MyDevice) obj;
            if (!Intrinsics.areEqual((Object) this.deviceName, (Object) myDevice.deviceName)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.lastLoginDate, (Object) myDevice.lastLoginDate)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // A null field adds 0. Example: with deviceName null, the result is just
        // lastLoginDate.hashCode(), and with both fields null it is 0.
        return ((this.deviceName == null ? 0 : this.deviceName.hashCode()) * 31) + (this.lastLoginDate == null ? 0 : this.lastLoginDate.hashCode());
    }

    public String toString() {
        // Null fields print as the text null.
        return "MyDevice(deviceName=" + this.deviceName + ", lastLoginDate=" + this.lastLoginDate + ')';
    }
}
