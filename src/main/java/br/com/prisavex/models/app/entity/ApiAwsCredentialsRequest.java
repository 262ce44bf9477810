/*
 * Carries a numeric otp under the JSON key otp. It stays 0 when not set.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ApiAwsCredentialsRequest implements Serializable {

    @SerializedName("otp")
    private int otp;

}
