/*
 * Holds a Serializable, Gson-mapped postal address copied field by field from the non-deprecated
 * Address model. Helper methods split line1 into street, number and neighbourhood, expecting the
 * form "street, number - neighbourhood". Any part that cannot be found comes back as an empty
 * string rather than an exception.
 */
package br.com.prisavex.selfcare.deprecated.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Address implements Serializable {
    @Expose
    @SerializedName("linePublic")
    private String linePublic;

    @Expose
    @SerializedName("line1")
    private String line1;

    @Expose
    @SerializedName("line2")
    private String line2;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("country")
    private String country;

    @Expose
    @SerializedName("postalCode")
    private String postalCode;


    /**
     * The source must not be null; each field is copied exactly as returned, nulls included.
     */
    public Address(br.com.prisavex.selfcare.model.Address address) {
        linePublic = address.getLinePublic();
        line1 = address.getLine1();
        line2 = address.getLine2();
        city = address.getCity();
        state = address.getState();
        country = address.getCountry();
        postalCode = address.getPostalCode();
    }

    public String getLine1() {
        return line1;
    }

    public String getLine2() {
        // Returns an empty string instead of null, unlike the other plain getters.
        return (line2 == null) ? "" : line2;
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

    public String getStreet() {
        String streetAddress = "";
        if (!TextUtils.isEmpty(line1)) {
            try {
                // For line1 "Main St, 12 - North" this gives "Main St"; with no comma, the whole
                // trimmed line is returned.
                streetAddress = line1.split(",")[0].trim();
            } catch (Exception ignore) {
            }
        }
        return streetAddress;
    }

    public String getNeighborhood() {
        String neighborhood = "";
        if (!TextUtils.isEmpty(line1)) {
            try {
                // Takes the text after the first comma, then the text after its first hyphen, so
                // "Main St, 12 - North" gives "North"; if there is no comma or no hyphen, the
                // index fails and the empty default is kept.
                neighborhood = line1.split(",")[1].split("-")[1].trim();
            } catch (Exception ignore) {
            }
        }
        return neighborhood;
    }

    public String getNumber() {
        String streetNumber = "";
        if (!TextUtils.isEmpty(line1)) {
            try {
                // Uses the same split as the neighbourhood but keeps the part before the hyphen,
                // so the example gives "12"; "Main St, 12" with no hyphen also gives "12".
                streetNumber = line1.split(",")[1].split("-")[0].trim();
            } catch (Exception ignore) {
            }
        }
        return streetNumber;
    }
}
