/*
 * Gson model of an error reply: a status number, a name, a message and the nested details.
 */
package br.com.prisavex.models.app.deprecated.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Error implements Serializable {

    @SerializedName("status")
    public int status;

    @SerializedName("name")
    public String name;

    @SerializedName("message")
    public String message;

    /**
     * Filled from the JSON key "dataError", not "errorData".
     */
    @SerializedName("dataError")
    public ErrorData errorData;

}
