/*
 * Holds one postal address read from JSON, each @SerializedName key matching its field, with every
 * part kept as text, including the number.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class Address {
    @SerializedName("line1")
    private String line1;

    @SerializedName("line2")
    private String line2;

    @SerializedName("linePublic")
    private String linePublic;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("country")
    private String country;

    @SerializedName("postalCode")
    private String postalCode;

    @SerializedName("number")
    private String number;

    public String getLine1() {
        return line1;
    }

    public String getLine2() {
        return line2;
    }

    public String getLinePublic() {
        return linePublic;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getNumber() {
        return number;
    }
}
