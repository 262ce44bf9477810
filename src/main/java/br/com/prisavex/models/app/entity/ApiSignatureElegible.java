/*
 * Holds an eligibility answer: three boolean flags, a sendTo string and a date, read by Gson. Only
 * isElegible can be read from outside. equals, hashCode and toString cover all five fields, so two
 * objects are equal exactly when every field matches.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public final class ApiSignatureElegible implements Serializable {

    /**
     * Define if service is elegible or not.
     */
    @SerializedName("elegible")
    private boolean isElegible;

    /**
     * Define if has warranty or not.
     */
    @SerializedName("warranty")
    private boolean isWarranty;

    /**
     * Primitive booleans default to false, so a missing "scob" key reads as false, never null.
     */
    @SerializedName("scob")
    private boolean isScob;

    @SerializedName("sendTo")
    private String sendTo;

    /**
     * The JSON key "date" fills osDate; how the text becomes a Date depends on the Gson date
     * settings in use.
     */
    @SerializedName("date")
    private Date osDate;

    public ApiSignatureElegible() {
    }

    public final boolean isElegible() {
        return isElegible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiSignatureElegible)) return false;

        ApiSignatureElegible that = (ApiSignatureElegible) other;
        if (this.isElegible != that.isElegible) return false;
        if (this.isWarranty != that.isWarranty) return false;
        if (this.isScob != that.isScob) return false;
        if (!Objects.equals(this.sendTo, that.sendTo)) return false;
        if (!Objects.equals(this.osDate, that.osDate)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each boolean counts as 1 or 0 and each null as 0, folded in with 31. For isElegible true
        // and every other field false or null, the steps give 1, 31, 961, 29791, 923521.
        int result = isElegible ? 1 : 0;
        result = 31 * result + (isWarranty ? 1 : 0);
        result = 31 * result + (isScob ? 1 : 0);
        result = 31 * result + (sendTo == null ? 0 : sendTo.hashCode());
        result = 31 * result + (osDate == null ? 0 : osDate.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "ApiSignatureElegible(isElegible="
                + this.isElegible
                + ", isWarranty="
                + this.isWarranty
                + ", isScob="
                + this.isScob
                + ", sendTo="
                + this.sendTo
                + ", osDate="
                + this.osDate
                + ")";
    }
}
