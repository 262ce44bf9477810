/*
 * Holds the details of one store product offer as a value object and carries it between Android
 * components as a Parcelable. Every field is fixed at construction except protocol, which can be
 * set later. The main constructor rejects null for eight of the strings, and the mask constructor
 * fills in defaults for unset optional arguments before delegating to it. equals, hashCode and
 * toString cover all twenty-one fields. writeToParcel and Creator.readFromParcel must handle the
 * fields in the same order and with the same encoding, because the parcel holds only raw values;
 * each nested advantage is written and read by StoreProductAdvantage's own parcel code.
 */
package br.com.prisavex.selfcare.features.store.postpaid.optionalSummary;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.prisavex.selfcare.features.store.product.advantage.StoreProductAdvantage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OptionalSummaryViewObject implements Parcelable {
    private final String origin;
    private final boolean isFreeTrial;
    private final boolean isOffer;
    private final String productId;
    private final String productGroupId;
    private final String productLogoUrl;
    private final String productName;
    private final String productDescription;
    private final String productPrice;
    private final String productPriceOffer;
    private final String productInstallmentType;
    /**
     * Nullable. The mask constructor defaults it to 0, not null, so a caller that leaves it out
     * gets a present value of zero days.
     */
    private final Integer productFreeTrialDays;
    /**
     * A null list is kept apart from an empty one, both in equals and in the parcel, where a
     * presence flag records which case applies.
     */
    private final List<StoreProductAdvantage> productAdvantages;
    /**
     * The only non-final field, so it is the only state that can change after construction.
     */
    private String protocol;
    private final String campaignId;
    private final String freeTrialId;
    private final String partyIdentification;
    private final String offerConditions;
    private final String offerId;
    private final boolean hasTermsOfUse;
    private final String termsOfUseUrl;
    /**
     * Android finds this static field by name when it rebuilds an instance from a parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<OptionalSummaryViewObject> CREATOR = new OptionalSummaryViewObject.Creator();

    public final boolean isFreeTrial() {
        return this.isFreeTrial;
    }

    public final boolean isOffer() {
        return this.isOffer;
    }

    public final String getProductGroupId() {
        return this.productGroupId;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getProductLogoUrl() {
        return this.productLogoUrl;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getProductDescription() {
        return this.productDescription;
    }

    public final String getProductPrice() {
        return this.productPrice;
    }

    public final String getProductPriceOffer() {
        return this.productPriceOffer;
    }

    public final String getProductInstallmentType() {
        return this.productInstallmentType;
    }

    public final Integer getProductFreeTrialDays() {
        return this.productFreeTrialDays;
    }

    /**
     * Returns the stored list itself, the same object passed to the constructor, so changes made
     * through it show up in this instance's equals, hashCode and parcel output.
     */
    public final List<StoreProductAdvantage> getProductAdvantages() {
        return this.productAdvantages;
    }

    public final String getProtocol() {
        return this.protocol;
    }

    /**
     * protocol takes part in equals and hashCode, so setting it on an instance already used as a
     * key in a hash-based collection leaves that instance filed under its old hash.
     */
    public final void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public final String getCampaignId() {
        return this.campaignId;
    }

    public final String getFreeTrialId() {
        return this.freeTrialId;
    }

    public final String getPartyIdentification() {
        return this.partyIdentification;
    }

    public final String getOfferConditions() {
        return this.offerConditions;
    }

    public final String getOfferId() {
        return this.offerId;
    }

    public final boolean hasTermsOfUse() {
        return this.hasTermsOfUse;
    }

    public final String getTermsOfUseUrl() {
        return this.termsOfUseUrl;
    }

    /**
     * Only the eight strings passed to Intrinsics are hashed without a null check. hashCode and
     * the parcel format both handle the other reference fields being null.
     */
    public OptionalSummaryViewObject(String origin, boolean isFreeTrial, boolean isOffer, String productId, String productGroupId, String productLogoUrl, String productName, String productDescription, String productPrice, String productPriceOffer, String productInstallmentType, Integer productFreeTrialDays, List<StoreProductAdvantage> productAdvantages, String protocol, String campaignId, String freeTrialId, String partyIdentification, String offerConditions, String offerId, boolean hasTermsOfUse, String termsOfUseUrl) {
        // Lines through 159 store every argument as given; nothing is copied or normalized.
        super();
        // All eight checks run before any field is assigned, so a null in one of them stops
        // construction. The empty second argument is the parameter name that Kotlin puts in the
        // exception message.
        Intrinsics.checkNotNullParameter(origin, "");
        Intrinsics.checkNotNullParameter(productId, "");
        Intrinsics.checkNotNullParameter(productGroupId, "");
        Intrinsics.checkNotNullParameter(productLogoUrl, "");
        Intrinsics.checkNotNullParameter(productName, "");
        Intrinsics.checkNotNullParameter(productDescription, "");
        Intrinsics.checkNotNullParameter(productPrice, "");
        Intrinsics.checkNotNullParameter(productInstallmentType, "");

        this.origin = origin;
        this.isFreeTrial = isFreeTrial;
        this.isOffer = isOffer;
        this.productId = productId;
        this.productGroupId = productGroupId;
        this.productLogoUrl = productLogoUrl;
        this.productName = productName;
        this.productDescription = productDescription;
        this.productPrice = productPrice;
        this.productPriceOffer = productPriceOffer;
        this.productInstallmentType = productInstallmentType;
        this.productFreeTrialDays = productFreeTrialDays;
        this.productAdvantages = productAdvantages;
        this.protocol = protocol;
        this.campaignId = campaignId;
        this.freeTrialId = freeTrialId;
        this.partyIdentification = partyIdentification;
        this.offerConditions = offerConditions;
        this.offerId = offerId;
        this.hasTermsOfUse = hasTermsOfUse;
        this.termsOfUseUrl = termsOfUseUrl;
    }

    // Applies the default value of every argument whose bit is set in mask.
    public OptionalSummaryViewObject(String origin, boolean isFreeTrial, boolean isOffer, String productId, String productGroupId, String productLogoUrl, String productName, String productDescription, String productPrice, String productPriceOffer, String productInstallmentType, Integer productFreeTrialDays, List productAdvantages, String protocol, String campaignId, String freeTrialId, String partyIdentification, String offerConditions, String offerId, boolean hasTermsOfUse, String termsOfUseUrl, int mask, DefaultConstructorMarker marker) {
        // Each argument has a mask bit equal to 2 raised to its zero-based position, e.g. mask
        // 6144 = 2048 + 4096 sets productFreeTrialDays to 0 and productAdvantages to null.
        // Arguments with no default, such as origin (bit 1) or productId (bit 8), ignore their
        // bit. The marker parameter only keeps this signature apart from the main constructor.
        this(origin,
                (mask & 2) != 0 ? false : isFreeTrial,
                (mask & 4) != 0 ? false : isOffer,
                productId,
                productGroupId,
                productLogoUrl,
                productName,
                productDescription,
                productPrice,
                (mask & 512) != 0 ? null : productPriceOffer,
                productInstallmentType,
                (mask & 2048) != 0 ? Integer.valueOf(0) : productFreeTrialDays,
                (mask & 4096) != 0 ? null : productAdvantages,
                (mask & 8192) != 0 ? null : protocol,
                (mask & 16384) != 0 ? null : campaignId,
                (mask & 32768) != 0 ? null : freeTrialId,
                (mask & 65536) != 0 ? null : partyIdentification,
                (mask & 131072) != 0 ? null : offerConditions,
                (mask & 262144) != 0 ? null : offerId,
                (mask & 524288) != 0 ? false : hasTermsOfUse,
                (mask & 1048576) != 0 ? null : termsOfUseUrl);
    }

    @Override
    public String toString() {
        // Prints every field, nulls as "null". The advantages list appears through its own
        // toString.
        return "OptionalSummaryViewObject(origin=" + this.origin + ", isFreeTrial=" + this.isFreeTrial + ", isOffer=" + this.isOffer + ", productId=" + this.productId + ", productGroupId=" + this.productGroupId + ", productLogoUrl=" + this.productLogoUrl + ", productName=" + this.productName + ", productDescription=" + this.productDescription + ", productPrice=" + this.productPrice + ", productPriceOffer=" + this.productPriceOffer + ", productInstallmentType=" + this.productInstallmentType + ", productFreeTrialDays=" + this.productFreeTrialDays + ", productAdvantages=" + this.productAdvantages + ", protocol=" + this.protocol + ", campaignId=" + this.campaignId + ", freeTrialId=" + this.freeTrialId + ", partyIdentification=" + this.partyIdentification + ", offerConditions=" + this.offerConditions + ", offerId=" + this.offerId + ", hasTermsOfUse=" + this.hasTermsOfUse + ", termsOfUseUrl=" + this.termsOfUseUrl + ")";
    }

    @Override
    public int hashCode() {
        // origin, productId, productGroupId, productLogoUrl, productName, productDescription,
        // productPrice and productInstallmentType are hashed without a null check, so a null in
        // any of them makes hashCode throw NullPointerException. These are the same eight
        // arguments the constructor passes to Intrinsics.
        int result = this.origin.hashCode();
        // Booleans add 1 for true and 0 for false, each step multiplying by 31. For example,
        // isFreeTrial true and isOffer false give (h * 31 + 1) * 31 + 0, where h is the origin
        // hash.
        result = (result * 31 + (this.isFreeTrial ? 1 : 0)) * 31 + (this.isOffer ? 1 : 0);
        result = result * 31 + this.productId.hashCode();
        result = result * 31 + this.productGroupId.hashCode();
        result = result * 31 + this.productLogoUrl.hashCode();
        result = result * 31 + this.productName.hashCode();
        result = result * 31 + this.productDescription.hashCode();
        result = result * 31 + this.productPrice.hashCode();
        // A null optional field adds 0 at its step, so the hash stays defined for every nullable
        // field.
        result = result * 31 + (this.productPriceOffer == null ? 0 : this.productPriceOffer.hashCode());
        result = result * 31 + this.productInstallmentType.hashCode();
        // A null value and Integer 0 both add 0 here, so the two hash alike, while equals still
        // tells them apart.
        result = result * 31 + (this.productFreeTrialDays == null ? 0 : this.productFreeTrialDays.hashCode());
        // The list hash comes from List.hashCode, which combines the hash of each element in
        // order, so it depends on StoreProductAdvantage.hashCode.
        result = result * 31 + (this.productAdvantages == null ? 0 : this.productAdvantages.hashCode());
        result = result * 31 + (this.protocol == null ? 0 : this.protocol.hashCode());
        result = result * 31 + (this.campaignId == null ? 0 : this.campaignId.hashCode());
        result = result * 31 + (this.freeTrialId == null ? 0 : this.freeTrialId.hashCode());
        result = result * 31 + (this.partyIdentification == null ? 0 : this.partyIdentification.hashCode());
        result = result * 31 + (this.offerConditions == null ? 0 : this.offerConditions.hashCode());
        result = result * 31 + (this.offerId == null ? 0 : this.offerId.hashCode());
        result = result * 31 + (this.hasTermsOfUse ? 1 : 0);
        result = result * 31 + (this.termsOfUseUrl == null ? 0 : this.termsOfUseUrl.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Comparing an object with itself skips every field check and returns true.
        if (this != other) {
            // Subclasses are impossible because the class is final, so this instanceof check only
            // rejects other types and null.
            if (!(other instanceof OptionalSummaryViewObject)) {
                return false;
            }

            OptionalSummaryViewObject that = (OptionalSummaryViewObject)other;
            // Intrinsics.areEqual is true when both sides are null and otherwise calls equals on
            // the left side, so nullable fields compare without a null check here.
            if (!Intrinsics.areEqual((Object) this.origin, (Object) that.origin)) {
                return false;
            }

            // Fields are checked in declaration order and the first difference returns false.
            if (this.isFreeTrial != that.isFreeTrial) {
                return false;
            }

            if (this.isOffer != that.isOffer) {
                return false;
            }

            if (!Intrinsics.areEqual((Object) this.productId, (Object) that.productId)) {
                return false;
            }

            if (!Intrinsics.areEqual((Object) this.productGroupId, (Object) that.productGroupId)) {
                return false;
            }

            if (!Intrinsics.areEqual((Object) this.productLogoUrl, (Object) that.productLogoUrl)) {
                return false;
            }

            if (!Intrinsics.areEqual((Object) this.productName, (Object) that.productName)) {
                return false;
            }

            if (!Intrinsics.areEqual((Object) this.productDescription, (Object) that.productDescription)) {
                return false;
            }

            if (!Intrinsics.areEqual((Object) this.productPrice, (Object) that.productPrice)) {
                return false;
            }

            if (!Intrinsics.areEqual((Object) this.productPriceOffer, (Object) that.productPriceOffer)) {
                return false;
            }

            if (!Intrinsics.areEqual((Object) this.productInstallmentType, (Object) that.productInstallmentType)) {
                return false;
            }

            // Compares the boxed values, so two Integers with the same number are equal even when
            // they are different objects.
            if (!Intrinsics.areEqual(this.productFreeTrialDays, that.productFreeTrialDays)) {
                return false;
            }

            // Two lists match only with the same elements in the same order, by
            // StoreProductAdvantage.equals. A null list never matches an empty one.
            if (!Intrinsics.areEqual(this.productAdvantages, that.productAdvantages)) {
                return false;
            }

            if (!Intrinsics.areEqual((Object) this.protocol, (Object) that.protocol)) {
                return false;
            }

            if (!Intrinsics.areEqual((Object) this.campaignId, (Object) that.campaignId)) {
                return false;
            }

            if (!Intrinsics.areEqual((Object) this.freeTrialId, (Object) that.freeTrialId)) {
                return false;
            }

            if (!Intrinsics.areEqual((Object) this.partyIdentification, (Object) that.partyIdentification)) {
                return false;
            }

            if (!Intrinsics.areEqual((Object) this.offerConditions, (Object) that.offerConditions)) {
                return false;
            }

            if (!Intrinsics.areEqual((Object) this.offerId, (Object) that.offerId)) {
                return false;
            }

            if (this.hasTermsOfUse != that.hasTermsOfUse) {
                return false;
            }

            if (!Intrinsics.areEqual((Object) this.termsOfUseUrl, (Object) that.termsOfUseUrl)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order of every write below is the wire format. Changing, adding or removing a write
        // without the matching change in Creator.readFromParcel shifts every later field.
        Intrinsics.checkNotNullParameter(parcel, "");

        parcel.writeString(this.origin);
        // Booleans go out as int 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(this.isFreeTrial ? 1 : 0);
        parcel.writeInt(this.isOffer ? 1 : 0);
        parcel.writeString(this.productId);
        parcel.writeString(this.productGroupId);
        parcel.writeString(this.productLogoUrl);
        parcel.writeString(this.productName);
        parcel.writeString(this.productDescription);
        parcel.writeString(this.productPrice);
        parcel.writeString(this.productPriceOffer);
        parcel.writeString(this.productInstallmentType);
        Integer freeTrialDays;
        // Nullable Integer uses a flag and then a value. For example, 7 is written as 1 followed
        // by 7, and null as a single 0.
        if (this.productFreeTrialDays != null) {
            parcel.writeInt(1);
            freeTrialDays = this.productFreeTrialDays;
            parcel.writeInt(freeTrialDays);
        } else {
            parcel.writeInt(0);
        }

        List<StoreProductAdvantage> advantages = this.productAdvantages;
        Iterator<StoreProductAdvantage> iterator;
        StoreProductAdvantage advantage;
        // A null list is a single 0. A list of two advantages is 1, then 2, then the data each of
        // the two elements writes for itself.
        if (advantages == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(advantages.size());
            iterator = advantages.iterator();

            while(iterator.hasNext()) {
                advantage = iterator.next();
                // Each element writes itself into the same parcel with the same flags, so its
                // layout is set by StoreProductAdvantage and must match that class's CREATOR.
                advantage.writeToParcel(parcel, flags);
            }
        }

        // The remaining strings go out after the list, so the reader can reach them only after it
        // has consumed every advantage.
        parcel.writeString(this.protocol);
        parcel.writeString(this.campaignId);
        parcel.writeString(this.freeTrialId);
        parcel.writeString(this.partyIdentification);
        parcel.writeString(this.offerConditions);
        parcel.writeString(this.offerId);
        parcel.writeInt(this.hasTermsOfUse ? 1 : 0);
        parcel.writeString(this.termsOfUseUrl);
    }

    public static final class Creator implements android.os.Parcelable.Creator {

        /**
         * Reads the values back in exactly the order writeToParcel wrote them, then builds the
         * object through the main constructor.
         */
        public final OptionalSummaryViewObject readFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            String origin = parcel.readString();
            boolean isFreeTrial = parcel.readInt() != 0;
            boolean isOffer = parcel.readInt() != 0;
            String productId = parcel.readString();
            String productGroupId = parcel.readString();
            String productLogoUrl = parcel.readString();
            String productName = parcel.readString();
            String productDescription = parcel.readString();
            String productPrice = parcel.readString();
            String productPriceOffer = parcel.readString();
            String productInstallmentType = parcel.readString();
            // The second readInt runs only when the flag is nonzero. For example, the ints 1, 7
            // yield 7, and a lone 0 yields null without reading further.
            Integer productFreeTrialDays = parcel.readInt() == 0 ? null : parcel.readInt();
            ArrayList<StoreProductAdvantage> productAdvantages = null;
            if (parcel.readInt() != 0) {
                // A negative count makes the ArrayList constructor throw IllegalArgumentException
                // before the loop starts.
                int count = parcel.readInt();
                productAdvantages = new ArrayList<>(count);
                for(int index = 0; index != count; ++index) {
                    // Each advantage consumes its own bytes from the shared parcel, and the reads
                    // that follow depend on it consuming exactly what it wrote.
                    Object advantage = StoreProductAdvantage.CREATOR.createFromParcel(parcel);
                    productAdvantages.add((StoreProductAdvantage) advantage);
                }
            }

            String protocol = parcel.readString();
            String campaignId = parcel.readString();
            String freeTrialId = parcel.readString();
            String partyIdentification = parcel.readString();
            String offerConditions = parcel.readString();
            String offerId = parcel.readString();
            boolean hasTermsOfUse = parcel.readInt() != 0;
            String termsOfUseUrl = parcel.readString();
            // A null read for any of the eight checked strings makes the constructor throw. An
            // object written by writeToParcel always has those eight set, because its own
            // constructor enforced the same checks.
            return new OptionalSummaryViewObject(origin, isFreeTrial, isOffer, productId, productGroupId, productLogoUrl, productName, productDescription, productPrice, productPriceOffer, productInstallmentType, productFreeTrialDays, productAdvantages, protocol, campaignId, freeTrialId, partyIdentification, offerConditions, offerId, hasTermsOfUse, termsOfUseUrl);
        }

        /**
         * Creates an empty array of the given size with every slot null.
         */
        public final OptionalSummaryViewObject[] newObjectArray(int size) {
            return new OptionalSummaryViewObject[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            // Fulfils the raw Parcelable.Creator interface by delegating to the typed reader.
            return (Object)this.readFromParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            // The array's runtime type is OptionalSummaryViewObject[], so callers that cast the
            // result back to that type will not fail.
            return (Object[])this.newObjectArray(size);
        }
    }
}
