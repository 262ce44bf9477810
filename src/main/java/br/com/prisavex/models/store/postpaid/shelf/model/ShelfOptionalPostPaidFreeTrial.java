/*
 * Carries a free-trial campaign's identifiers and texts (campaign id, free trial id, party
 * identification, description, short description), read by Gson and passed between Android
 * components as a Parcelable. The constructor rejects null for all five strings, and hashCode
 * relies on that by calling hashCode on each field without a null check. The nested Creator reads
 * the five strings back in the order writeToParcel writes them and passes them through the same
 * constructor, so its checks apply to parcelled data too.
 */
package br.com.prisavex.models.store.postpaid.shelf.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shelf Optional Post Paid Free Trial model
 *
 */
public final class ShelfOptionalPostPaidFreeTrial implements Parcelable {

    @SerializedName("campaignId")
    private final String campaignId;
    /**
     * The JSON key is "freetrialId" with a lower-case t while the field uses a capital T; the
     * annotation alone binds them, so changing the key changes which JSON property is read.
     */
    @SerializedName("freetrialId")
    private final String freeTrialId;
    @SerializedName("partyIdentification")
    private final String partyIdentification;
    @SerializedName("description")
    private final String description;
    @SerializedName("shortDescription")
    private final String shortDescription;

    public ShelfOptionalPostPaidFreeTrial(final String campaignId,
                                          final String freeTrialId,
                                          final String partyIdentification,
                                          final String description,
                                          final String shortDescription) {
        // Each check throws when its argument is null, so a constructed instance holds five
        // non-null strings; in createFromParcel a null read from the parcel makes construction
        // fail the same way.
        Intrinsics.checkNotNullParameter(campaignId, "");
        Intrinsics.checkNotNullParameter(freeTrialId, "");
        Intrinsics.checkNotNullParameter(partyIdentification, "");
        Intrinsics.checkNotNullParameter(description, "");
        Intrinsics.checkNotNullParameter(shortDescription, "");

        this.campaignId = campaignId;
        this.freeTrialId = freeTrialId;
        this.partyIdentification = partyIdentification;
        this.description = description;
        this.shortDescription = shortDescription;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getFreeTrialId() {
        return freeTrialId;
    }

    public String getPartyIdentification() {
        return partyIdentification;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public void writeToParcel(final Parcel parcel,
                              final int flags) {
        // Throws at once when parcel is null, before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "");

        // These five writes are the wire format; createFromParcel reads the strings back in this
        // exact order.
        parcel.writeString(campaignId);
        parcel.writeString(freeTrialId);
        parcel.writeString(partyIdentification);
        parcel.writeString(description);
        parcel.writeString(shortDescription);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ShelfOptionalPostPaidFreeTrial> CREATOR = new Creator();

    public static final class Creator
            implements Parcelable.Creator<ShelfOptionalPostPaidFreeTrial> {
        @Override
        public ShelfOptionalPostPaidFreeTrial createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Arguments are evaluated left to right, so the first read fills campaignId and the
            // fifth shortDescription, matching the write order.
            return new ShelfOptionalPostPaidFreeTrial(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString());
        }

        @Override
        public ShelfOptionalPostPaidFreeTrial[] newArray(final int size) {
            return new ShelfOptionalPostPaidFreeTrial[size];
        }
    }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof ShelfOptionalPostPaidFreeTrial)) {
                return false;
            }

            final ShelfOptionalPostPaidFreeTrial otherShelfOptionalPostPaidFreeTrial =
                    (ShelfOptionalPostPaidFreeTrial) other;

            // areEqual is null-safe, though the constructor already keeps these fields non-null.
            if (!Intrinsics.areEqual(campaignId,
                    otherShelfOptionalPostPaidFreeTrial.campaignId)) {
                return false;
            }
            if (!Intrinsics.areEqual(freeTrialId,
                    otherShelfOptionalPostPaidFreeTrial.freeTrialId)) {
                return false;
            }
            if (!Intrinsics.areEqual(partyIdentification,
                    otherShelfOptionalPostPaidFreeTrial.partyIdentification)) {
                return false;
            }
            if (!Intrinsics.areEqual(description,
                    otherShelfOptionalPostPaidFreeTrial.description)) {
                return false;
            }

            return Intrinsics.areEqual(shortDescription,
                    otherShelfOptionalPostPaidFreeTrial.shortDescription);
        }

        @Override
        public int hashCode() {
            // Seeds with campaignId's hash instead of 0, then folds in the others with factor 31;
            // with all five fields "a" (hash 97) the steps are 97, 3104, 96321, 2986048, 92567585,
            // and larger values wrap around as int arithmetic does without error.
            int result = campaignId.hashCode();

            result = 31 * result + freeTrialId.hashCode();
            result = 31 * result + partyIdentification.hashCode();
            result = 31 * result + description.hashCode();
            result = 31 * result + shortDescription.hashCode();

            return result;
        }

        @Override
        public String toString() {
            final StringBuilder result = new StringBuilder();

            // Prints all five fields, e.g. ShelfOptionalPostPaidFreeTrial(campaignId=a,
            // freeTrialId=b, partyIdentification=c, description=d, shortDescription=e).
            result.append("ShelfOptionalPostPaidFreeTrial(campaignId=")
                    .append(this.campaignId)
                    .append(", freeTrialId=")
                    .append(this.freeTrialId)
                    .append(", partyIdentification=")
                    .append(this.partyIdentification)
                    .append(", description=")
                    .append(this.description)
                    .append(", shortDescription=")
                    .append(this.shortDescription)
                    .append(')');

            return result.toString();
        }
}
