/*
 * A saved card as read from JSON: its id, brand, expiry, nickname, last digits and creation date,
 * plus a checked flag that setChecked can change. equals compares all eight fields and hashCode
 * folds them in the same order, so checked is part of both.
 */
package br.com.prisavex.models.paymentmethods.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class SavedCreditCard implements Serializable {
    @SerializedName("brand")
    private String brand;
    @SerializedName("checked")
    private boolean checked;
    @SerializedName("creationDate")
    private Date creationDate;
    @SerializedName("creditCardId")
    private String creditCardId;
    @SerializedName("expMonth")
    private int expMonth;
    @SerializedName("expYear")
    private int expYear;
    @SerializedName("lastDigits")
    private String lastDigits;
    @SerializedName("nicknameCard")
    private String nicknameCard;

    public final String getCreditCardId() {
        return this.creditCardId;
    }

    public final String getBrand() {
        return this.brand;
    }

    public final String getNicknameCard() {
        return this.nicknameCard;
    }

    public final String getLastDigits() {
        return this.lastDigits;
    }

    /**
     * equals and hashCode include checked, so a card held in a HashSet or used as a HashMap key
     * gets a new hash when this runs and can no longer be found by lookup. Such a card has to be
     * taken out before toggling and put back after.
     */
    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public String toString() {
        return "SavedCreditCard(creditCardId=" + this.creditCardId + ", brand=" + this.brand + ", expMonth=" + this.expMonth + ", expYear=" + this.expYear + ", nicknameCard=" + this.nicknameCard + ", lastDigits=" + this.lastDigits + ", creationDate=" + this.creationDate + ", checked=" + this.checked + ")";
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SavedCreditCard)) {
                return false;
            }
            SavedCreditCard savedCreditCard = (SavedCreditCard) other;
            if (!Intrinsics.areEqual((Object) this.creditCardId, (Object) savedCreditCard.creditCardId)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.brand, (Object) savedCreditCard.brand)) {
                return false;
            }
            if (this.expMonth != savedCreditCard.expMonth) {
                return false;
            }
            if (this.expYear != savedCreditCard.expYear) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.nicknameCard, (Object) savedCreditCard.nicknameCard)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.lastDigits, (Object) savedCreditCard.lastDigits)) {
                return false;
            }
            // Dates compare through Date.equals, which matches on millisecond time.
            if (!Intrinsics.areEqual((Object) this.creationDate, (Object) savedCreditCard.creationDate)) {
                return false;
            }
            if (this.checked != savedCreditCard.checked) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Only nicknameCard is null-guarded. creditCardId, brand, lastDigits and creationDate must
        // be non-null when this runs, or it throws NullPointerException.
        int hashCode = (this.creditCardId.hashCode() * 31) + this.brand.hashCode();
        int hashCode2 = (((hashCode * 31) + Integer.hashCode(this.expMonth)) * 31) + Integer.hashCode(this.expYear);
        String nickname = this.nicknameCard;
        int hashCode3 = (hashCode2 * 31) + (nickname != null ? nickname.hashCode() : 0);
        int hashCode4 = (((hashCode3 * 31) + this.lastDigits.hashCode()) * 31) + this.creationDate.hashCode();
        // checked adds 1 or 0 as the last step, so toggling it changes the hash by exactly 1.
        return (hashCode4 * 31) + (this.checked ? 1 : 0);
    }
}
