/*
 * Holds a Boolean success flag, a String message and a PrivateAccessOptions value that Gson maps
 * from JSON. No field is null-checked, so the full constructor and the setters accept null for any
 * of them. hashCode counts a null field as 0.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceRemovalResponse implements Serializable {
    @SerializedName("success")
    private Boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("privateAccess")
    private PrivateAccessOptions privateAccess;

    /**
     * Returns a boxed Boolean, so callers must handle null: a default instance gives false, but
     * the full constructor or setSuccess can leave null.
     */
    public final Boolean getSuccess() {
        return this.success;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setPrivateAccess(PrivateAccessOptions privateAccess) {
        this.privateAccess = privateAccess;
    }

    public final PrivateAccessOptions getPrivateAccess() {
        return this.privateAccess;
    }

    public DeviceRemovalResponse(Boolean success, String message, PrivateAccessOptions privateAccess) {
        this.success = success;
        this.message = message;
        this.privateAccess = privateAccess;
    }

    public String toString() {
        return "DeviceRemovalResponse(success=" + this.success + ", message=" + this.message + ", privateAccess=" + this.privateAccess + ')';
    }

    public int hashCode() {
        // A null field adds 0. A default instance, with success false and the other two fields
        // null, hashes to Boolean.FALSE.hashCode() * 961 = 1237 * 961 = 1188757.
        int result = this.success == null ? 0 : this.success.hashCode();
        result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
        return result * 31 + (this.privateAccess == null ? 0 : this.privateAccess.hashCode());
    }

    /**
     * success and message are compared through Intrinsics.RequestMethod, but privateAccess only
     * by reference with ==.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DeviceRemovalResponse) {
                DeviceRemovalResponse other = (DeviceRemovalResponse)o;
                if (Intrinsics.areEqual(this.success, other.success)) {
                    if (Intrinsics.areEqual((Object) this.message, (Object) other.message) && this.privateAccess == other.privateAccess) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    // Each bit set in mask replaces the matching argument with its default.
    public DeviceRemovalResponse(Boolean success, String message, PrivateAccessOptions privateAccess, int mask, DefaultConstructorMarker marker) {
        // Bit 1 gives success Boolean.FALSE rather than null, while bits 2 and 4 give null, so the
        // default differs by field. The marker argument is never read.
        this((mask & 1) != 0 ? Boolean.valueOf(false) : success, (mask & 2) != 0 ? null : message,
                (mask & 4) != 0 ? null : privateAccess);
    }

    public DeviceRemovalResponse() {
        // Mask 7 sets all three bits, so success becomes false and message and privateAccess
        // become null.
        this((Boolean)null, (String)null, (PrivateAccessOptions)null, 7, (DefaultConstructorMarker)null);
    }
}
