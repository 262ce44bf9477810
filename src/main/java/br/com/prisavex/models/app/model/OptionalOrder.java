/*
 * Immutable pair of a month number and an amount string, mapped by Gson from the JSON keys "month"
 * and "amount" and passed between Android components as a Parcelable. writeToParcel writes month
 * and then amount, and the nested Creator reads them back in that same order, so the two sides
 * must stay in step.
 */
package br.com.prisavex.models.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OptionalOrder implements Parcelable {


    @SerializedName("month")
    private final int month;
    @SerializedName("amount")
    private final String amount;

    public OptionalOrder(int month, String amount) {


        this.month = month;
        this.amount = amount;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OptionalOrder)) return false;
        OptionalOrder order = (OptionalOrder) other;
        // month is compared as an int first, and amount is then compared with Intrinsics.areEqual,
        // which treats two nulls as equal.
        if(this.month != order.month) {
            return false;
        } else if(!Intrinsics.areEqual((Object)this.amount, (Object)order.amount)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Example: month 3 with amount "1" (string hash 49) gives 3 * 31 + 49 = 142.
     */
    public int hashCode() {
        return Integer.hashCode(this.month) * 31 + this.amount.hashCode();
    }

    public String toString() {
        return "OptionalOrder(month=" + this.month + ", amount=" + this.amount + ")";
    }

    /**
     * Returns 0 because the parcel carries only an int and a string, with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(this.month);
        dest.writeString(this.amount);
    }


    /**
     * createFromParcel and newArray delegate to the named helper methods. The CREATOR field below
     * exposes an instance, and Android's Parcelable mechanism looks it up by that exact name.
     */
    public static final class Creator implements android.os.Parcelable.Creator<OptionalOrder> {

        public final OptionalOrder createOptionalOrder(Parcel in) {

            return new OptionalOrder(in.readInt(), in.readString());
        }

        public OptionalOrder[] newOptionalOrderArray(int size) {
            return new OptionalOrder[size];
        }

        @Override
        public OptionalOrder createFromParcel(Parcel source) {
            return createOptionalOrder(source);
        }

        @Override
        public OptionalOrder[] newArray(int size) {
            return newOptionalOrderArray(size);
        }
    }

    public static final Parcelable.Creator<OptionalOrder> CREATOR = (Parcelable.Creator) (new OptionalOrder.Creator());
}
