/*
 * Request body that renames a device for a customer. It records the device making the rename, the
 * target deviceId and the new name, plus an optional cpf_cnpj value. The constructor fixes the
 * four required fields as non-null and leaves only cpfCnpj nullable. Both equals and hashCode
 * depend on that split, and both cover all five fields.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ApiAuthorizationRenameRequest implements Serializable {

    @SerializedName("customerId")
    private final String customerId;
    @SerializedName("renamedByDeviceId")
    private final String renamedByDeviceId;
    @SerializedName("deviceId")
    private final String deviceId;
    @SerializedName("name")
    private final String name;
    @SerializedName("cpf_cnpj")
    private String cpfCnpj;

    public ApiAuthorizationRenameRequest(String customerId, String renamedByDeviceId, String deviceId, String name, String cpfCnpj) {
        // Each check throws on a null argument, so a built request never holds null in customerId,
        // renamedByDeviceId, deviceId or name.
        Intrinsics.checkNotNullParameter(customerId, "");
        Intrinsics.checkNotNullParameter(renamedByDeviceId, "");
        Intrinsics.checkNotNullParameter(deviceId, "");
        Intrinsics.checkNotNullParameter(name, "");
        this.customerId = customerId;
        this.renamedByDeviceId = renamedByDeviceId;
        this.deviceId = deviceId;
        this.name = name;
        this.cpfCnpj = cpfCnpj;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiAuthorizationRenameRequest)) {
            return false;
        }
        ApiAuthorizationRenameRequest apiAuthorizationRenameRequest = (ApiAuthorizationRenameRequest) obj;
        // Fields are compared in declaration order and the first mismatch returns false. areEqual
        // treats two nulls as equal, which matters only for cpfCnpj.
        if (!Intrinsics.areEqual(this.customerId, apiAuthorizationRenameRequest.customerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.renamedByDeviceId, apiAuthorizationRenameRequest.renamedByDeviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, apiAuthorizationRenameRequest.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, apiAuthorizationRenameRequest.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cpfCnpj, apiAuthorizationRenameRequest.cpfCnpj)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each required field's hash is added and then multiplied by 31 before the next one. With
        // a null cpfCnpj the last term is 0, so the result is just this product.
        int hash = ((((((this.customerId.hashCode() * 31) + this.renamedByDeviceId.hashCode()) * 31) + this.deviceId.hashCode()) * 31) + this.name.hashCode()) * 31;
        String cpfCnpj = this.cpfCnpj;
        return hash + (cpfCnpj == null ? 0 : cpfCnpj.hashCode());
    }

    public String toString() {
        return "ApiAuthorizationRenameRequest(customerId=" + this.customerId + ", renamedByDeviceId=" + this.renamedByDeviceId + ", deviceId=" + this.deviceId + ", name=" + this.name + ", cpfCnpj=" + this.cpfCnpj + ')';
    }
}
