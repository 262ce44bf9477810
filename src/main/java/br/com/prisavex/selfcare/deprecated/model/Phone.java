/*
 * Holds one phone entry from JSON as a ddd, a number and a type string; Contact compares the type
 * with fixed labels to find residential and cell phones.
 */
package br.com.prisavex.selfcare.deprecated.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Phone implements Serializable {

    @SerializedName("ddd")
    String ddd;

    @SerializedName("number")
    String number;

    @SerializedName("type")
    String type;

    public Phone(String ddd, String number, String type) {
        this.ddd = ddd;
        this.number = number;
        this.type = type;
    }

    public String getDdd() {
        return ddd;
    }

    public String getNumber() {
        return number;
    }

    public String getType() {
        return type;
    }
}
