/*
 * Request body that carries a customer identifier, a device identifier and an optional cpf_cnpj
 * value, with value equality over all three. The constructor rejects a null customerId or
 * deviceId, so equals and hashCode only have to handle a null cpfCnpj.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ApiAuthorizationRemoveAllRequest implements Serializable {

    private final String customerId;
    private final String deviceId;
    @SerializedName("cpf_cnpj")
    private String cpfCnpj;

    public ApiAuthorizationRemoveAllRequest(String customerId, String deviceId, String cpfCnpj) {
        // Kotlin's checkNotNullParameter throws on a null argument, which is why hashCode can call
        // customerId.hashCode() and deviceId.hashCode() without a null guard.
        Intrinsics.checkNotNullParameter(customerId, "");
        Intrinsics.checkNotNullParameter(deviceId, "");
        this.customerId = customerId;
        this.deviceId = deviceId;
        this.cpfCnpj = cpfCnpj;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiAuthorizationRemoveAllRequest)) {
            return false;
        }
        ApiAuthorizationRemoveAllRequest apiAuthorizationRemoveAllRequest = (ApiAuthorizationRemoveAllRequest) obj;
        // areEqual is a null-safe equals, so two requests that both have a null cpfCnpj still
        // compare equal.
        if (!Intrinsics.areEqual(this.customerId, apiAuthorizationRemoveAllRequest.customerId) || !Intrinsics.areEqual(this.deviceId, apiAuthorizationRemoveAllRequest.deviceId) || !Intrinsics.areEqual(this.cpfCnpj, apiAuthorizationRemoveAllRequest.cpfCnpj)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields with multiplier 31. For example, customerId "a" (97), deviceId "b" (98)
        // and a null cpfCnpj give (97*31+98)*31+0 = 96255.
        int hash = ((this.customerId.hashCode() * 31) + this.deviceId.hashCode()) * 31;
        String cpfCnpj = this.cpfCnpj;
        return hash + (cpfCnpj == null ? 0 : cpfCnpj.hashCode());
    }

    public String toString() {
        return "ApiAuthorizationRemoveAllRequest(customerId=" + this.customerId + ", deviceId=" + this.deviceId + ", cpfCnpj=" + this.cpfCnpj + ')';
    }
}
