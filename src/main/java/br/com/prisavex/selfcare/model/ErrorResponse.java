/*
 * Gson envelope for an error reply whose errors key carries per-field card validation messages.
 */
package br.com.prisavex.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    @Expose
    @SerializedName("errors")
    private CardFieldErrors errors;

    public CardFieldErrors getErrors() {
        return errors;
    }
}
