/*
 * Response with a status flag, a ResponseMessage under "data" and a redirect string. Only data and
 * redirect have getters.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RedirectResponse implements Serializable {

    @SerializedName("status")
    boolean status;

    @SerializedName("data")
    ResponseMessage data;

    @SerializedName("redirect")
    String redirect;

    public ResponseMessage getData() {
        return data;
    }

    public String getRedirect() {
        return redirect;
    }
}
