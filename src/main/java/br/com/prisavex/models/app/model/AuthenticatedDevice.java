/*
 * Describes one device entry with its id, name, phone number, email and access date, all strings
 * that Gson maps under the same names as the fields. Every field is nullable and can be changed
 * through its setter. The masked constructor and the no-argument constructor build instances with
 * some or all fields null. equals and hashCode compare all five fields by value.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticatedDevice implements Serializable {
    @SerializedName(value = "deviceId")
    private String deviceId;
    @SerializedName(value = "deviceName")
    private String deviceName;
    @SerializedName(value = "phoneNumber")
    private String phoneNumber;
    @SerializedName(value = "email")
    private String email;
    @SerializedName(value = "accessDate")
    private String accessDate;

    public AuthenticatedDevice(final String deviceId, final String deviceName, final String phoneNumber, final String email, final String accessDate) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.accessDate = accessDate;
    }

    // Each set bit in the mask replaces the matching argument with its null default.
    public AuthenticatedDevice(final String deviceId, final String deviceName, final String phoneNumber, final String email, final String accessDate, final int n, final DefaultConstructorMarker marker) {
        // Bits map in parameter order: 0x1 deviceId, 0x2 deviceName, 0x4 phoneNumber, 0x8 email,
        // 0x10 accessDate. For example, n = 6 keeps deviceId, email and accessDate and nulls the
        // middle two.
        this((n & 0x1) != 0x0 ? null : deviceId, (n & 0x2) != 0x0 ? null : deviceName, (n & 0x4) != 0x0 ? null : phoneNumber, (n & 0x8) != 0x0 ? null : email, (n & 0x10) != 0x0 ? null : accessDate);
    }

    /**
     * Because equals and hashCode read every field, changing any field while the object sits in a
     * hash-based collection makes it unreachable by lookup there.
     */
    public final void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final void setDeviceName(final String deviceName) {
        this.deviceName = deviceName;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(final String email) {
        this.email = email;
    }

    public final void setAccessDate(final String accessDate) {
        this.accessDate = accessDate;
    }

    public final String getAccessDate() {
        return this.accessDate;
    }

    public AuthenticatedDevice() {
        // 31 is 0x1F, which sets all five bits, so every field starts null.
        this(null, null, null, null, null, 31, null);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuthenticatedDevice)) {
            return false;
        }
        final AuthenticatedDevice authenticatedDevice = (AuthenticatedDevice)o;
        // The comparison is null-safe per field: two nulls match, but a null and a value do not.
        return Intrinsics.areEqual((Object)this.deviceId, (Object)authenticatedDevice.deviceId) && Intrinsics.areEqual((Object)this.deviceName, (Object)authenticatedDevice.deviceName) && Intrinsics.areEqual((Object)this.phoneNumber, (Object)authenticatedDevice.phoneNumber) && Intrinsics.areEqual((Object)this.email, (Object)authenticatedDevice.email) && Intrinsics.areEqual((Object)this.accessDate, (Object)authenticatedDevice.accessDate);
    }

    @Override
    public int hashCode() {
        final String deviceId = this.deviceId;
        // n doubles as the accessDate hash slot and stays 0 when accessDate is null.
        int n = 0;
        int hashCode;
        if (deviceId == null) {
            hashCode = 0;
        } else {
            hashCode = deviceId.hashCode();
        }
        final String deviceName = this.deviceName;
        int hashCode2;
        if (deviceName == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = deviceName.hashCode();
        }
        final String phoneNumber = this.phoneNumber;
        int hashCode3;
        if (phoneNumber == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = phoneNumber.hashCode();
        }
        final String email = this.email;
        int hashCode4;
        if (email == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = email.hashCode();
        }
        final String accessDate = this.accessDate;
        if (accessDate != null) {
            n = accessDate.hashCode();
        }
        // Folds the five hashes as result * 31 + next; an all-null device hashes to 0, consistent
        // with its equality to any other all-null device.
        return (((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + n;
    }

    @Override
    public String toString() {
        return "AuthenticatedDevice(deviceId=" + this.deviceId + ", deviceName=" + this.deviceName + ", phoneNumber=" + this.phoneNumber + ", email=" + this.email + ", accessDate=" + this.accessDate + ')';
    }
}
