/*
 * Reply to a rename request: a success flag and the privateAccess options, both read by Gson from
 * JSON. A missing success key leaves the flag false. equals and hashCode cover both fields, and
 * toString prints them in the same order.
 */
package br.com.prisavex.models.app.entity;

import br.com.prisavex.models.app.model.PrivateAccessOptions;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ApiAuthorizationRenameResponse implements Serializable {

    @SerializedName("success")
    private boolean success;
    @SerializedName("privateAccess")
    private PrivateAccessOptions privateAccess;

    public final boolean isSuccess() {
        return this.success;
    }

    public final PrivateAccessOptions getPrivateAccess() {
        return this.privateAccess;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiAuthorizationRenameResponse)) {
            return false;
        }
        ApiAuthorizationRenameResponse apiAuthorizationRenameResponse = (ApiAuthorizationRenameResponse) obj;
        if (this.success != apiAuthorizationRenameResponse.success || this.privateAccess != apiAuthorizationRenameResponse.privateAccess) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        boolean success = this.success;
        if (success) {
            success = true;
        }
        // The flag counts as 1 for true and 0 for false before it is folded with 31. For example,
        // success true with a null privateAccess hashes to 31.
        int successHash = success ? 1 : 0;
        // A reply without the privateAccess key leaves it null, which hashes as 0.
        return (successHash * 31) + (this.privateAccess == null ? 0 : this.privateAccess.hashCode());
    }

    public String toString() {
        return "ApiAuthorizationRenameResponse(success=" + this.success + ", privateAccess=" + this.privateAccess + ')';
    }
}
