/*
 * Wraps an error reply whose details sit under the JSON key "error". Each accessor checks the
 * nested objects for null before reading them, and falls back to "", 0 or false. A caller can
 * therefore read a partly filled or empty reply without its own null checks.
 */
package br.com.prisavex.models.app.deprecated.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ErrorRequestVO implements Serializable {

    @SerializedName("error")
    public ErrorDetail error;

    /**
     * Holds the fields of the "error" object, including the nested additionalData.
     */
    public class ErrorDetail{
        @SerializedName("status")
        public int status;

        @SerializedName("statusCode")
        public int statusCode;

        @SerializedName("error")
        public String error;

        @SerializedName("type")
        public String type;

        @SerializedName("subtype")
        public String subtype;

        @SerializedName("description")
        public String description;

        @SerializedName("message")
        public String message;

        @SerializedName("additionalData")
        public AdditionalData additionalData;

        class AdditionalData {
            @SerializedName("message")
            public String message;

            @SerializedName("subtitle")
            public String subtitle;

            @SerializedName("attempts")
            public int attempts;

            @SerializedName("isBlocked")
            public Boolean isBlocked;

            @SerializedName("expiresAt")
            public String expiresAt;
        }
    }
    /**
     * Links the constant BLACKOUT to the text "blackout" through getType.
     */
    public enum SubTypeError {
        BLACKOUT("blackout");

        private SubTypeError(String type){
            this.type = type;
        }

        private String type;

        public String getType(){
            return type;
        }
    }

    /**
     * Strips every double quote from the message, so a message whose text is "Pay \"now\"" comes
     * back as Pay now.
     */
    public String getMessage(){
        if(error != null && error.message != null) {
            return error.message.replace("\"", "");
        } else {
            return "";
        }
    }

    public String getDescription() {
        if(error != null && error.description != null) {
            return error.description;
        } else {
            return "";
        }
    }

    /**
     * Gives 0 when error is null. A reply that has error but omits statusCode also gives 0, so the
     * two cases look the same.
     */
    public int getStatusCode() {
        if(error != null) {
            return error.statusCode;
        } else {
            return 0;
        }
    }

    /**
     * Reads the numeric status, not statusCode. Status 50 gives "fatura-pagamento-pendente", 40
     * gives "vencimento-alterado-recentemente", 404 gives "404", and a null error gives "".
     */
    public String getStatusName() {
        // maps known numeric statuses to their names
        if(error == null)
            return "";
        else if(error.status == 50)
            return "fatura-pagamento-pendente";
        else if (error.status == 40)
            return "vencimento-alterado-recentemente";
        else
            return String.valueOf(error.status);
    }

    /**
     * Turns every missing level into false, so the boxed result is never null.
     */
    public Boolean isBlocked() {
        if(error == null || error.additionalData == null || error.additionalData.isBlocked == null){
            return false;
        }else
            return error.additionalData.isBlocked;
    }

    /**
     * Gives "" only when error or additionalData is missing. If additionalData exists without a
     * subtitle, the result is null.
     */
    public String getSubtitle() {
        if(error == null || error.additionalData == null){
            return "";
        }else
            return error.additionalData.subtitle;
    }
}
