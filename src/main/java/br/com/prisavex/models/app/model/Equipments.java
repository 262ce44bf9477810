/*
 * Holds one equipment description in eleven final fields, set by the constructors or filled from
 * JSON by Gson through reflection. The no-argument constructor passes through the mask
 * constructor, which gives every String field null, isAvailable false and isSkyPlus Boolean.FALSE.
 * equals and hashCode cover all eleven fields in the same order and both handle nulls. Only five
 * fields have getters.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Equipments implements Serializable
{
    @SerializedName("model")
    private final String model;

    @SerializedName("description")
    private final String description;

    @SerializedName("message")
    private final String message;

    @SerializedName("technology")
    private final String technology;

    @SerializedName("smartcard")
    private final String smartCard;

    @SerializedName("serialNumber")
    private final String serialNumber;

    @SerializedName("imageUrl")
    private final String imageUrl;

    @SerializedName("flow")
    private final String flow;

    @SerializedName("chatUrl")
    private final String chatUrl;

    /**
     * A primitive, so it reads false when the JSON key is missing, while isSkyPlus is a boxed
     * Boolean that can be null.
     */
    @SerializedName("isAvailable")
    private final boolean isAvailable;

    @SerializedName("isSkyPlus")
    private final Boolean isSkyPlus;

     /**
      * Parameter order differs from field order: isAvailable comes eighth, before flow and
      * chatUrl. Positional callers must follow this list, not the field declarations.
      */
     public Equipments(String model, String description, String message, String technology, String smartCard, String serialNumber, String imageUrl, boolean isAvailable, String flow, String chatUrl, Boolean isSkyPlus)
    {
        this.model = model;
        this.description = description;
        this.message = message;
        this.technology = technology;
        this.smartCard = smartCard;
        this.serialNumber = serialNumber;
        this.imageUrl = imageUrl;
        this.isAvailable = isAvailable;
        this.flow = flow;
        this.chatUrl = chatUrl;
        this.isSkyPlus = isSkyPlus;

    }

    public final String getModel() {
        return this.model;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getSmartCard() {
        return this.smartCard;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * Prints all eleven fields in constructor-parameter order, with null values written as the
     * text null.
     */
    public String toString() {
        return "Equipments(model=" + this.model + ", description=" + this.description + ", message=" + this.message + ", technology=" + this.technology + ", smartCard=" + this.smartCard + ", serialNumber=" + this.serialNumber + ", imageUrl=" + this.imageUrl + ", isAvailable=" + this.isAvailable + ", flow=" + this.flow + ", chatUrl=" + this.chatUrl + ", isSkyPlus=" + this.isSkyPlus + ')';
    }

    public int hashCode() {
        // Each null adds 0 and isAvailable adds 1 or 0, folded with multiplier 31 in the same
        // order that equals checks. A default instance hashes to 1237, which is
        // Boolean.FALSE.hashCode(), because every earlier term is 0.
        return ((((((((((this.model == null ? 0 : this.model.hashCode()) * 31 + (
                this.description == null ? 0 : this.description.hashCode())) * 31 + (
                this.message == null ? 0 : this.message.hashCode())) * 31 + (
                this.technology == null ? 0 : this.technology.hashCode())) * 31 + (
                this.smartCard == null ? 0 : this.smartCard.hashCode())) * 31 + (
                this.serialNumber == null ? 0 : this.serialNumber.hashCode())) * 31 + (
                this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31 + (this.isAvailable ? 1 : 0)) * 31 + (
                this.flow == null ? 0 : this.flow.hashCode())) * 31 + (
                this.chatUrl == null ? 0 : this.chatUrl.hashCode())) * 31 + (
                this.isSkyPlus == null ? 0 : this.isSkyPlus.hashCode());
    }

    /**
     * Compares the same 11 fields as hashCode, in the same order: isAvailable with ==, the rest
     * through Intrinsics.RequestMethod.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Equipments) {
                Equipments other = (Equipments)o;
                if (Intrinsics.areEqual((Object) this.model, (Object) other.model)) {
                    if (Intrinsics.areEqual((Object) this.description, (Object) other.description)) {
                        if (Intrinsics.areEqual((Object) this.message, (Object) other.message)) {
                            if (Intrinsics.areEqual((Object) this.technology, (Object) other.technology)) {
                                if (Intrinsics.areEqual((Object) this.smartCard, (Object) other.smartCard)) {
                                    if (Intrinsics.areEqual((Object) this.serialNumber, (Object) other.serialNumber)) {
                                        if (Intrinsics.areEqual((Object) this.imageUrl, (Object) other.imageUrl)) {
                                            if (this.isAvailable == other.isAvailable) {
                                                if (Intrinsics.areEqual((Object) this.flow, (Object) other.flow)) {
                                                    if (Intrinsics.areEqual((Object) this.chatUrl, (Object) other.chatUrl)) {
                                                        if (Intrinsics.areEqual(this.isSkyPlus, other.isSkyPlus)) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

     // Each bit set in mask replaces the matching argument with its default.
     public Equipments(String model, String description, String message, String technology, String smartCard, String serialNumber, String imageUrl, boolean isAvailable, String flow, String chatUrl, Boolean isSkyPlus, int mask, DefaultConstructorMarker marker)
    {
        // Bit 128 resets isAvailable to false and bit 1024 gives isSkyPlus Boolean.FALSE instead
        // of null. Every other bit gives null. The marker argument is never read.
        this((mask & 1) != 0 ? (String)null : model, (mask & 2) != 0 ? (String)null : description, (mask & 4) != 0 ? (String)null : message, (mask & 8) != 0 ? (String)null : technology, (mask & 16) != 0 ? (String)null : smartCard, (mask & 32) != 0 ? (String)null : serialNumber, (mask & 64) != 0 ? (String)null : imageUrl, (mask & 128) != 0 ? false : isAvailable, (mask & 256) != 0 ? (String)null : flow, (mask & 512) != 0 ? (String)null : chatUrl, (mask & 1024) != 0 ? Boolean.valueOf(false) : isSkyPlus);

    }

    public Equipments() {
        // 2047 is 2^11 - 1, so all eleven bits are set and every argument passed here is replaced.
        // A later Gson read then overwrites only the keys present in the JSON.
        this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, false, (String)null, (String)null, (Boolean)null, 2047, (DefaultConstructorMarker)null);
    }
}
