/*
 * Describes one piece of customer equipment read from JSON: serial number, smartcard, technology,
 * subcategory and serial code strings, plus a flag from key "isRecordable". The fields are
 * package-private, so classes in the same package can read or change them without the getters.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiEquipment implements Serializable {
    @SerializedName(value = "serialNumber")
    String serialNumber;
    @SerializedName(value = "smartcard")
    String smartCard;
    /**
     * Defaults to false when the key is missing, so equipment counts as not recordable unless the
     * JSON says otherwise.
     */
    @SerializedName(value = "isRecordable")
    boolean recordable;
    @SerializedName(value = "technology")
    String technology;
    @SerializedName("subcategory")
    String subcategory;
    @SerializedName("serialCode")
    String serialCode;

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getSmartCard() {
        return smartCard;
    }

    public boolean isRecordable() {
        return recordable;
    }

    public String getTechnology() {
        return technology;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public String getSerialCode() {
        return serialCode;
    }
}
