/*
 * Gson model of one phone entry: a type, an area code field named ddd, and the number.
 */
package br.com.prisavex.models.app.deprecated.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserContactDataPhones implements Serializable {

    @SerializedName("type")
    String type;

    @SerializedName("ddd")
    String ddd;

    @SerializedName("number")
    String number;

}
