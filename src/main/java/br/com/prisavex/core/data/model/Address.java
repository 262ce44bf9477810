package br.com.prisavex.core.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Gson model of an address of a signature (installation or billing). */
public class Address implements Serializable {

    @SerializedName("line1") private String line1;
    @SerializedName("line2") private String line2;
    @SerializedName("linePublic") private String linePublic;
    @SerializedName("city") private String city;
    @SerializedName("state") private String state;
    @SerializedName("country") private String country;
    @SerializedName("postalCode") private String postalCode;
    @SerializedName("number") private String number;
    @SerializedName("referencePoint") private String referencePoint;

    public String getLine1() { return line1; }
    public void setLine1(String line1) { this.line1 = line1; }
    public String getLine2() { return line2; }
    public void setLine2(String line2) { this.line2 = line2; }
    public String getLinePublic() { return linePublic; }
    public void setLinePublic(String linePublic) { this.linePublic = linePublic; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getPostalCode() { return postalCode; }
    public void setPostalCode(String postalCode) { this.postalCode = postalCode; }
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public String getReferencePoint() { return referencePoint; }

    /** The address in one line: "street, number - city/state" (missing parts left out). */
    public String getValue() {
        StringBuilder value = new StringBuilder(line1 == null ? "" : line1);
        if (number != null) value.append(", ").append(number);
        if (city != null) value.append(" - ").append(city);
        if (state != null) value.append("/").append(state);
        return value.toString();
    }
    public void setReferencePoint(String referencePoint) { this.referencePoint = referencePoint; }
}
