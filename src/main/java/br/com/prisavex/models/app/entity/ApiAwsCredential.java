/*
 * Carries a deviceId under the JSON key of that name. It defaults to empty rather than null.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ApiAwsCredential implements Serializable {

    @SerializedName("deviceId")
    private String deviceId;

    public ApiAwsCredential() {
        this.deviceId = "";
    }
}
