/*
 * Gson model for service errors that can carry a status code in two places: top-level
 * "status_code" and nested "error.statuscode". It exposes the nested message and description with
 * quotes removed. A missing "error" object makes every accessor throw except resolveStatusCode
 * when the top-level code is positive.
 */
package br.com.prisavex.selfcare.deprecated.model2;

import com.google.gson.annotations.SerializedName;

public class ServiceErrorResponse {

    @SerializedName("status_code")
    public Integer statusCode;

    @SerializedName("error")
    public ErrorInfo errorBody;

    public String getErrorMessage() {
        // A null message gives "" and a null description gives "Service Error", so callers never
        // get null text.
        return errorBody.message != null ? errorBody.message.replace("\"", "") : "";
    }

    public String getErrorDescription() {
        return errorBody.statusCodeMessage != null ? errorBody.statusCodeMessage.replace("\"", "") : "Service Error";
    }

    /**
     * The top-level code wins only when present and above zero. For example, status_code 0 or
     * absent with error.statuscode 404 gives 404, while status_code 500 gives 500 whatever the
     * nested value is.
     */
    public int resolveStatusCode() {
        if (statusCode != null && statusCode > 0) {
            return statusCode;
        } else {
            return errorBody.statusCode;
        }
    }


    class ErrorInfo {
        @SerializedName("message")
        public String message;
        @SerializedName("statuscodemessage")
        public String statusCodeMessage;
        @SerializedName("statuscode")
        public int statusCode;
    }

}
