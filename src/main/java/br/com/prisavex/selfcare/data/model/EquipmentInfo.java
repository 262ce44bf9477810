/*
 * One piece of equipment as read from JSON: serial data, smart card, recordability, technology and
 * subcategory.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class EquipmentInfo implements Serializable {

    /**
     * The fields are package-private, so other classes in this package can read or set them
     * directly, not only through the getters.
     */
    @SerializedName("serialNumber") String serialNumber;
    @SerializedName("smartcard") String smartCard;
    /**
     * JSON "isRecordable" maps to recordable, and as a primitive a missing key means not
     * recordable; "smartcard" likewise maps to smartCard.
     */
    @SerializedName("isRecordable") boolean recordable;
    @SerializedName("technology") String technology;
    @SerializedName("subcategory") String subcategory;
    @SerializedName("serialCode") String serialCode;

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
