/*
 * Holds a billing address copied from an Address and exposes it to Gson under the keys shown. The
 * getters return the stored parts, with line2 read as empty when it is null. getStreet, getNumber
 * and getComplement split line1 into pieces. All three return "" instead of failing when line1
 * lacks the expected layout.
 */
package br.com.prisavex.models.app.deprecated.model;

import android.text.TextUtils;

import br.com.prisavex.core.data.model.Address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddressBilling implements Serializable {

    @Expose
    @SerializedName("linePublic")
    private String linePublic;

    @Expose
    @SerializedName("line2")
    private String line2;

    @Expose
    @SerializedName("line1")
    private String line1;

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
     * Reads each part from the given Address, so billingAddress must be non-null or the first
     * getter call throws a NullPointerException.
     */
    public AddressBilling (Address billingAddress) {
        this.linePublic = billingAddress.getLinePublic ();
        this.line1 = billingAddress.getLine1 ();
        this.line2 = billingAddress.getLine2 ();
        this.city = billingAddress.getCity ();
        this.state = billingAddress.getState ();
        this.country = billingAddress.getCountry ();
        this.postalCode = billingAddress.getPostalCode ();
    }

    public String getLine1 () {
        return line1;
    }

    public String getLine2 () {
        // Unlike the other getters, this one never returns null.
        return line2 == null ? "" : line2;
    }

    public String getLinePublic () {
        return linePublic;
    }

    public String getCity () {
        return city;
    }

    public String getState () {
        return state;
    }

    public String getCountry () {
        return country;
    }

    public String getPostalCode () {
        return postalCode;
    }

    /**
     * Takes the text before the first comma, trimmed. For "Rua A, 123 - Apto 4" that is "Rua A". A
     * line1 with no comma comes back whole, trimmed.
     */
    public String getStreet() {
        if(!TextUtils.isEmpty(line1)) {
            try {
                return line1.split(",")[0].trim();
            } catch (Exception e) {
                //ignore exception
            }
        }
        return "";
    }

    public String getComplement() {
        if(!TextUtils.isEmpty(line1)) {
            try {
                // For "Rua A, 123 - Apto 4" the piece after the comma is " 123 - Apto 4", and
                // after the dash it is "Apto 4". With no comma or no dash, the index goes out of
                // bounds, is caught, and "" is returned.
                return line1.split(",")[1].split("-")[1].trim();
            } catch (Exception e) {
                //ignore exception
            }
        }
        return "";
    }

    public String getNumber() {
        if(!TextUtils.isEmpty(line1)) {
            try {
                // Same split as getComplement, but keeps the part before the dash: "123" in the
                // example. With no comma the result is "".
                return line1.split(",")[1].split("-")[0].trim();
            } catch (Exception e) {
                //ignore exception
            }
        }
        return "";
    }

}
