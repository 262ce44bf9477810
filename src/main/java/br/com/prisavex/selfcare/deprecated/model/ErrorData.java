/*
 * Maps error details from JSON through Gson; retry is a Boolean object, so it stays null when the
 * key is absent.
 */
package br.com.prisavex.selfcare.deprecated.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ErrorData implements Serializable {
    @SerializedName("message")
    public String message;
    @SerializedName("retry")
    public Boolean retry;
}
