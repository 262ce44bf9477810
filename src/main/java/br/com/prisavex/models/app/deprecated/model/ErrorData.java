/*
 * Gson model of the nested error details: a message and a nullable retry flag.
 */
package br.com.prisavex.models.app.deprecated.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ErrorData implements Serializable {

    @SerializedName("message")
    public String message;

    /**
     * Boxed, so it stays null when the key is absent.
     */
    @SerializedName("retry")
    public Boolean retry;

}
