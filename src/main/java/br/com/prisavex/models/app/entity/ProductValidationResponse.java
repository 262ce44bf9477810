/*
 * Gson-mapped response carrying a ProductData payload, a redirect string and a status flag;
 * getters expose data and redirect, while status has no getter.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductValidationResponse implements Serializable {

    @SerializedName("data")
    ProductData data;

    @SerializedName("redirect")
    String redirect;

    @SerializedName("status")
    boolean status;

    public ProductData getData() {
        return data;
    }

    public String getRedirect() {
        return redirect;
    }
}
