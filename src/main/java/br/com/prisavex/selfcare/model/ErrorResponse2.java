/*
 * Wraps the JSON error object and reduces it to a single message and a retry flag.
 */
package br.com.prisavex.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import br.com.prisavex.selfcare.deprecated.model.ErrorResponse;

public class ErrorResponse2 implements Serializable {

    @SerializedName("error")
    private ErrorResponse error;

    /**
     * Prefers errorData.message when errorData exists, else the top-level message; with no error
     * object it returns an empty string.
     */
    public String getErrorMessage() {
        if(error != null)
            return error.errorData != null ? error.errorData.message : error.message;
        return "";
    }

    /**
     * False unless both error and errorData are present; then the errorData retry value decides.
     */
    public boolean isRetryable() {
        return (error != null && error.errorData != null) ? error.errorData.retry.booleanValue() : false;
    }

}
