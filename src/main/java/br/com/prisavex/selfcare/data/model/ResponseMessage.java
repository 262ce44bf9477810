/*
 * Title and message pair read from JSON, used as the nested "data" object of RedirectResponse.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseMessage implements Serializable {

    @SerializedName("title")
    String title;

    @SerializedName("message")
    String message;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
