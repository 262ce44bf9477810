/*
 * An error record filled in code through setters: status code, message, error type and raw
 * response body, each written under its @SerializedName key when Gson serializes it.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class ErrorInfo {
    @SerializedName("httpCode")
    int httpCode;

    @SerializedName("httpErrorMessage")
    String httpErrorMessage;

    @SerializedName("errorType")
    String errorType;

    @SerializedName("responseBody")
    String responseBody;

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public void setHttpErrorMessage(String httpErrorMessage) {
        this.httpErrorMessage = httpErrorMessage;
    }
}
