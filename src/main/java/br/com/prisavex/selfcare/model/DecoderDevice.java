/*
 * Holds decoder device data for Gson and Java serialization, with JSON keys mapped through
 * @SerializedName; the JSON key isRecordable becomes the recordable field and smartcard becomes
 * smartCard. Beyond the getters and setters, it checks whether the serial code has a specific
 * lowercase or uppercase prefix followed by digits.
 */
package br.com.prisavex.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DecoderDevice implements Serializable {

    @SerializedName("serialNumber")
    private String serialNumber;
    @SerializedName("smartcard")
    private String smartCard;
    /**
     * A primitive boolean, so it is false when the JSON omits the key.
     */
    @SerializedName("isRecordable")
    private boolean recordable;
    @SerializedName("technology")
    private String technology;
    @SerializedName("subcategory")
    private String subcategory;
    @SerializedName("serialCode")
    private String serialCode;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(final String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSmartCard() {
        return smartCard;
    }

    public void setSmartCard(String smartCard) {
        this.smartCard = smartCard;
    }

    public boolean isRecordable() {
        return recordable;
    }

    public void setRecordable(boolean recordable) {
        this.recordable = recordable;
    }

    public String getTechnology() {
        return technology;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public String getSerialCode() {
        return serialCode;
    }

    public void setSerialCode(String serialCode) {
        this.serialCode = serialCode;
    }

    public boolean hasShrSerialCode() {
        // String.matches must match the whole string, so the code must be all-lowercase or
        // all-uppercase shr followed by at least one digit: "SHR123" and "shr7" match, while
        // "Shr1", "SHR12A" and "SHR" do not. A null serialCode throws NullPointerException.
        return serialCode.matches("^(shr|SHR)[0-9]+");
    }

    public String getSubcategory() {
        return subcategory;
    }

}
