/*
 * Gson model for an error body shaped as {"error": {"message", "statusCode"}}, and it can be
 * passed in bundles as a Serializable.
 */
package br.com.prisavex.selfcare.deprecated.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ErrorResponse implements Serializable {

    @SerializedName("error")
    public ErrorDetail error;

    /**
     * All double quotes are removed from the message. A missing "error" object or message throws
     * NullPointerException, unlike ServiceErrorResponse, which falls back to a default.
     */
    public String getErrorMessage() {
        return error.message.replace("\"", "");
    }

    public int getStatusCode() {
        return error.statusCode;
    }

    class ErrorDetail {
        @SerializedName("message")
        public String message;
        @SerializedName("statusCode")
        public int statusCode;
    }



}
