/*
 * Request body with two strings serialized under the keys cpf and token; it has no getters, so
 * callers fill it through the setters.
 */
package br.com.prisavex.models.skyplay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ApiTokenOAuthRequest implements Serializable {
    @SerializedName("cpf")
    private String cpf;
    @SerializedName("token")
    private String token;

    public final void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public final void setToken(String token) {
        this.token = token;
    }
}
