/*
 * Maps an error envelope from JSON through Gson, with nested dataError details, a message, a name
 * and an int status that stays 0 when the JSON omits it.
 */
package br.com.prisavex.selfcare.deprecated.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ErrorResponse implements Serializable {
    @SerializedName("dataError")
    public ErrorData errorData;
    @SerializedName("message")
    public String message;
    @SerializedName("name")
    public String name;
    @SerializedName("status")
    public int status;
}
