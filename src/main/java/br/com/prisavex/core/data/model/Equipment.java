/*
 * Holds one equipment record whose six fields Gson fills from the JSON keys named in the
 * annotations, with a getter and setter for each field. Every accessor and the serial-code check
 * also update two static counters shared by all instances, using additions reduced modulo 128, and
 * some of them branch on a counter's parity. hasValidSerialCode tests the stored serial code
 * against a prefix pattern, so the serial code must be set first.
 */
package br.com.prisavex.core.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;

/**
 * Java serialization and Gson both skip static fields, so only the six instance fields travel with
 * an object and the counters do not.
 */
public final class Equipment implements Serializable {

    /**
     * The JSON key is "smartcard" with a lowercase c, so renaming this field leaves the wire name
     * unchanged.
     */
    @SerializedName("smartcard") private String smartCard;
    /**
     * If the JSON lacks this key, the field keeps the Java default of false.
     */
    @SerializedName("isRecordable") private boolean isRecordable;
    @SerializedName("technology") private String technology;
    @SerializedName("subcategory") private String subcategory;
    @SerializedName("serialCode") private String serialCode;
    @SerializedName("serialNumber") private String serialNumber;

    public final String getSmartCard() {
        // The expression ((a | b) << 1) - (a ^ b) equals a + b; with counter 1 it gives 38 - 18 =
        // 20, which is 1 + 19.
        int i = ((counter | 19) << 1) - (counter ^ 19);
        cachedCounter = i % 128;
        String smartCard = this.smartCard;
        // This is cachedCounter + 61, and its parity picks the branch below.
        int i2 = cachedCounter + 62 - 1;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return smartCard;
    }

    public final void setSmartCard(String smartCard) {
        this.smartCard = smartCard;
        cachedCounter = (counter + 125) % 128;
        counter = (((cachedCounter | 123) << 1) - (cachedCounter ^ 123)) % 128;
    }

    // Parity counters; the checks on them always pass, so the branches that throw are never taken.
    private static int counter = 1;
    /**
     * Starts at 0; every update adds a positive constant to a nonnegative value and then takes %
     * 128, so both counters stay within 0 to 127.
     */
    private static int cachedCounter;

    public final boolean isRecordable() {
        counter = (cachedCounter + 90 - 1) % 128;
        boolean isRecordable = this.isRecordable;
        counter = (cachedCounter + 70 - 1) % 128;
        return isRecordable;
    }

    public final void setRecordable(boolean isRecordable) {
        this.isRecordable = isRecordable;
        cachedCounter = (counter + 95 + 6) % 128;
        counter = (cachedCounter + 77) % 128;
    }

    public final String getTechnology() {
        // The expression (a ^ b) + ((a & b) << 1) is another way to write a + b; with
        // cachedCounter 0 it gives 117.
        int i = (cachedCounter ^ 117) + ((cachedCounter & 117) << 1);
        counter = i % 128;
        String technology = this.technology;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        int i2 = ((counter | 11) << 1) - (counter ^ 11);
        cachedCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return technology;
    }

    public final void setTechnology(String technology) {
        this.technology = technology;
        // The sum (a & b) + (a | b) also equals a + b.
        cachedCounter = (((counter & 77) + (counter | 77)) % 128);
        counter = (((cachedCounter | 125) << 1) - (cachedCounter ^ 125)) % 128;
    }

    public final String getSubcategory() {
        counter = (cachedCounter + 41) % 128;
        String subcategory = this.subcategory;
        int i = counter + 62 - 1;
        cachedCounter = i % 128;
        if (i % 2 != 0) {
            int unused = 74 / 0;
        }
        return subcategory;
    }

    public final void setSubcategory(String subcategory) {
        counter = (cachedCounter + 125) % 128;
        this.subcategory = subcategory;
        int i = ((cachedCounter | 79) << 1) - (cachedCounter ^ 79);
        counter = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    public final void setSerialCode(String serialCode) {
        int i = cachedCounter + 112 - 1;
        counter = i % 128;
        this.serialCode = serialCode;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        int i2 = (cachedCounter ^ 45) + ((cachedCounter & 45) << 1);
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    public final String getSerialCode() {
        cachedCounter = (counter + 51) % 128;
        String serialCode = this.serialCode;
        cachedCounter = (counter + 9) % 128;
        return serialCode;
    }

    public final String getSerialNumber() {
        int i = cachedCounter + 39;
        counter = i % 128;
        String serialNumber = this.serialNumber;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        int i2 = (cachedCounter & 63) + (cachedCounter | 63);
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return serialNumber;
    }

    public final void setSerialNumber(String serialNumber) {
        int i = counter + 31;
        cachedCounter = i % 128;
        this.serialNumber = serialNumber;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Kotlin's checkNotNull throws when serialCode is null, so a record without a serial code
     * fails here instead of returning false.
     */
    public final boolean hasValidSerialCode() {
        counter = (cachedCounter + 21) % 128;
        String serialCode = this.serialCode;
        Intrinsics.checkNotNull(serialCode);
        // Regex.matches requires the whole string to match, so "SHR123" passes, while "SHR12A",
        // "Shr1" and a bare "shr" fail.
        boolean matches = new Regex("^(shr|SHR)[0-9]+")
                .matches((CharSequence) serialCode);
        int i = ((counter | 43) << 1) - (counter ^ 43);
        cachedCounter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return matches;
    }
}
