/*
 * Holds one account record, deserialized by Gson from JSON keys named in @SerializedName, and
 * passes it between Android components as a Parcelable. The constructor rejects null for 22 of the
 * 34 fields; the other 12 may be null. writeToParcel and Creator.readBody must handle the fields
 * in the same order, because a Parcel has no field names and is read back purely by position.
 * equals, hashCode and toString cover all 34 fields, in declaration order. Only a few fields have
 * getters, and those getters return the stored values directly.
 */
package br.com.prisavex.models.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Final, and every field except mobilePhone is final, so the constructor is the only place any
 * field here is set.
 */
public final class Body implements Parcelable {
    /**
     * The JSON key is "signatureID" but the field is signatureId; toString prints the JSON
     * spelling. Renaming the field is harmless only while the annotation keeps the key.
     */
    @SerializedName("signatureID")
    private final String signatureId;
    @SerializedName("parentAccount")
    private final String parentAccount;
    @SerializedName("auditStatus")
    private final String auditStatus;
    @SerializedName("fullName")
    private final String fullName;
    @SerializedName("documentNumber")
    private final String documentNumber;
    @SerializedName("comercialStatus")
    private final String comercialStatus;
    @SerializedName("status")
    private final String status;
    @SerializedName("type")
    private final String type;
    @SerializedName("dunnLevel")
    private final String dunnLevel;
    @SerializedName("segment")
    private final String segment;
    @SerializedName("activationDate")
    private final String activationDate;
    /**
     * activeDays is a primitive long, so it can never be null. Missing JSON therefore has no null
     * form for it, and it is the one value parceled with writeLong and read with readLong.
     */
    @SerializedName("activeDays")
    private final long activeDays;
    @SerializedName("cancelOrderNumber")
    private final String cancelOrderNumber;
    @SerializedName("cancelOrderSubType")
    private final String cancelOrderSubType;
    @SerializedName("cancelOrderStatus")
    private final String cancelOrderStatus;
    @SerializedName("cancelDate")
    private final String cancelDate;
    @SerializedName("daysCancelled")
    private final String daysCancelled;
    @SerializedName("mainPackageName")
    private final String mainPackageName;
    @SerializedName("mainPackageCategory")
    private final String mainPackageCategory;
    @SerializedName("mainPackageComercialStatus")
    private final String mainPackageComercialStatus;
    @SerializedName("dna")
    private final String dna;
    /**
     * mobilePhone is the only non-final field, yet nothing in this class assigns it after
     * construction. It is still checked as non-null.
     */
    @SerializedName("mobilePhone")
    private String mobilePhone;
    @SerializedName("dddMobilePhone")
    private final String dddMobilePhone;
    @SerializedName("mobilePhoneNumber")
    private final String mobilePhoneNumber;
    @SerializedName("dddComercialPhone")
    private final String dddComercialPhone;
    @SerializedName("comercialPhoneNumber")
    private final String comercialPhoneNumber;
    @SerializedName("billingProfileCode")
    private final String billingProfileCode;
    @SerializedName("email")
    private final String email;
    @SerializedName("birthdate")
    private final String birthdate;
    @SerializedName("organizationType")
    private final String organizationType;
    @SerializedName("typeCD")
    private final String typeCd;
    /**
     * dnaParse is a plain list of strings, parceled with writeStringList and read back with
     * createStringArrayList. Its element order is kept and counts in equals.
     */
    @SerializedName("dnaParse")
    private final List<String> dnaParse;
    @SerializedName("tier")
    private final String tier;
    /**
     * The JSON key "adresses" is spelled as the server sends it. Changing the annotation to
     * "addresses" would stop Gson from filling this list.
     */
    @SerializedName("adresses")
    private final List<AddressTemporaryForNewRoute> adresses;
    /**
     * Android finds the unparceling factory through a public static field named CREATOR. Renaming
     * or removing it breaks reading Body from a Parcel or Intent.
     */
    public static final Parcelable.Creator<Body> CREATOR = new Creator();

    /**
     * The 12 parameters without a check (auditStatus, dunnLevel, segment, the five cancel fields,
     * dna, dddComercialPhone, comercialPhoneNumber, and the primitive activeDays) are the ones
     * hashCode guards with a null test. Keep those two lists in step when changing nullability.
     */
    public Body(String signatureId, String parentAccount, String auditStatus, String fullName, String documentNumber,
                String comercialStatus, String status, String type, String dunnLevel, String segment,
                String activationDate, long activeDays, String cancelOrderNumber, String cancelOrderSubType,
                String cancelOrderStatus, String cancelDate, String daysCancelled, String mainPackageName,
                String mainPackageCategory, String mainPackageComercialStatus, String dna, String mobilePhone,
                String dddMobilePhone, String mobilePhoneNumber, String dddComercialPhone,
                String comercialPhoneNumber, String billingProfileCode, String email, String birthdate,
                String organizationType, String typeCd, List<String> dnaParse, String tier,
                List<AddressTemporaryForNewRoute> adresses) {
        // Non-null checks for the required parameters
        Intrinsics.checkNotNullParameter(signatureId, "");
        Intrinsics.checkNotNullParameter(parentAccount, "");
        Intrinsics.checkNotNullParameter(fullName, "");
        Intrinsics.checkNotNullParameter(documentNumber, "");
        Intrinsics.checkNotNullParameter(comercialStatus, "");
        Intrinsics.checkNotNullParameter(status, "");
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(activationDate, "");
        Intrinsics.checkNotNullParameter(mainPackageName, "");
        Intrinsics.checkNotNullParameter(mainPackageCategory, "");
        Intrinsics.checkNotNullParameter(mainPackageComercialStatus, "");
        Intrinsics.checkNotNullParameter(mobilePhone, "");
        Intrinsics.checkNotNullParameter(dddMobilePhone, "");
        Intrinsics.checkNotNullParameter(mobilePhoneNumber, "");
        Intrinsics.checkNotNullParameter(billingProfileCode, "");
        Intrinsics.checkNotNullParameter(email, "");
        Intrinsics.checkNotNullParameter(birthdate, "");
        Intrinsics.checkNotNullParameter(organizationType, "");
        Intrinsics.checkNotNullParameter(typeCd, "");
        Intrinsics.checkNotNullParameter(dnaParse, "");
        Intrinsics.checkNotNullParameter(tier, "");
        Intrinsics.checkNotNullParameter(adresses, "");

        // Fields take the passed references as they are; the two lists are stored without copying.
        // A caller that later mutates its list changes this object's equals, hashCode and parcel
        // output.
        this.signatureId = signatureId;
        this.parentAccount = parentAccount;
        this.auditStatus = auditStatus;
        this.fullName = fullName;
        this.documentNumber = documentNumber;
        this.comercialStatus = comercialStatus;
        this.status = status;
        this.type = type;
        this.dunnLevel = dunnLevel;
        this.segment = segment;
        this.activationDate = activationDate;
        this.activeDays = activeDays;
        this.cancelOrderNumber = cancelOrderNumber;
        this.cancelOrderSubType = cancelOrderSubType;
        this.cancelOrderStatus = cancelOrderStatus;
        this.cancelDate = cancelDate;
        this.daysCancelled = daysCancelled;
        this.mainPackageName = mainPackageName;
        this.mainPackageCategory = mainPackageCategory;
        this.mainPackageComercialStatus = mainPackageComercialStatus;
        this.dna = dna;
        this.mobilePhone = mobilePhone;
        this.dddMobilePhone = dddMobilePhone;
        this.mobilePhoneNumber = mobilePhoneNumber;
        this.dddComercialPhone = dddComercialPhone;
        this.comercialPhoneNumber = comercialPhoneNumber;
        this.billingProfileCode = billingProfileCode;
        this.email = email;
        this.birthdate = birthdate;
        this.organizationType = organizationType;
        this.typeCd = typeCd;
        this.dnaParse = dnaParse;
        this.tier = tier;
        this.adresses = adresses;
    }

    /**
     * Both required Parcelable.Creator methods delegate to public helpers, so code that holds a
     * Creator can call readBody or createArray directly.
     */
    public static final class Creator implements Parcelable.Creator<Body> {
        public Body createFromParcel(Parcel parcel) {
            return readBody(parcel);
        }

        /**
         * Reads the values in exactly the order writeToParcel writes them: 11 strings, then the
         * long, then 19 strings, the string list, tier, the address count and the addresses.
         * Inserting or reordering a field on one side only shifts every later read.
         */
        public final Body readBody(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            String signatureId = parcel.readString();
            String parentAccount = parcel.readString();
            String auditStatus = parcel.readString();
            String fullName = parcel.readString();
            String documentNumber = parcel.readString();
            String comercialStatus = parcel.readString();
            String status = parcel.readString();
            String type = parcel.readString();
            String dunnLevel = parcel.readString();
            String segment = parcel.readString();
            String activationDate = parcel.readString();
            // This readLong sits between activationDate and cancelOrderNumber, matching the
            // writeLong position. Reading it as a string would misalign everything after it.
            long activeDays = parcel.readLong();
            String cancelOrderNumber = parcel.readString();
            String cancelOrderSubType = parcel.readString();
            String cancelOrderStatus = parcel.readString();
            String cancelDate = parcel.readString();
            String daysCancelled = parcel.readString();
            String mainPackageName = parcel.readString();
            String mainPackageCategory = parcel.readString();
            String mainPackageComercialStatus = parcel.readString();
            String dna = parcel.readString();
            String mobilePhone = parcel.readString();
            String dddMobilePhone = parcel.readString();
            String mobilePhoneNumber = parcel.readString();
            String dddComercialPhone = parcel.readString();
            String comercialPhoneNumber = parcel.readString();
            String billingProfileCode = parcel.readString();
            String email = parcel.readString();
            String birthdate = parcel.readString();
            String organizationType = parcel.readString();
            String typeCd = parcel.readString();
            // createStringArrayList rebuilds the list from the length-prefixed data that
            // writeStringList produced.
            List<String> dnaParse = parcel.createStringArrayList();
            String tier = parcel.readString();
            // The count is the size writeToParcel wrote just before the address entries. A
            // negative count makes new ArrayList throw before any address is read.
            int size = parcel.readInt();
            List<AddressTemporaryForNewRoute> adresses = new ArrayList<>(size);
            // Counts down to zero, with each pass consuming one address from the parcel. For a
            // count of 2, createFromParcel runs twice and size goes 2, 1, 0. Each address must
            // read exactly what its own writeToParcel wrote, or the next read starts in the wrong
            // place.
            while (size != 0) {
                adresses.add(AddressTemporaryForNewRoute.CREATOR.createFromParcel(parcel));
                size--;
            }

            // Passing the values through the public constructor reapplies the non-null checks. A
            // parcel holding null in a required slot, such as fullName, throws here instead of
            // producing a half-filled object.
            return new Body(signatureId, parentAccount, auditStatus, fullName, documentNumber, comercialStatus, status,
                    type, dunnLevel, segment, activationDate, activeDays, cancelOrderNumber, cancelOrderSubType,
                    cancelOrderStatus, cancelDate, daysCancelled, mainPackageName, mainPackageCategory,
                    mainPackageComercialStatus, dna, mobilePhone, dddMobilePhone, mobilePhoneNumber, dddComercialPhone,
                    comercialPhoneNumber, billingProfileCode, email, birthdate, organizationType, typeCd, dnaParse,
                    tier, adresses);
        }

        /**
         * Called by the Parcel framework when unparceling Body arrays.
         */
        public Body[] newArray(int size) {
            return createArray(size);
        }

        /**
         * Returns an array of the requested length with every slot null; the framework fills it
         * afterwards.
         */
        public final Body[] createArray(int size) {
            return new Body[size];
        }
    }

    public final String getMainPackageCategory() {
        return mainPackageCategory;
    }

    public final String getDddMobilePhone() {
        return dddMobilePhone;
    }

    public final String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public final String getEmail() {
        return email;
    }

    public final String getTypeCd() {
        return typeCd;
    }

    /**
     * Returns the stored list itself rather than a copy, so what a caller does to it shows up in
     * this object's equals, hashCode and parcel output.
     */
    public final List<AddressTemporaryForNewRoute> getAdresses() {
        return adresses;
    }

    /**
     * Zero means the parcel carries no file descriptors; every value written is a string, a long,
     * an int count or a nested address.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Identical references short-circuit to true; anything that is not a Body is unequal. After
     * that, each field is compared in declaration order and the first difference returns false.
     * Intrinsics.areEqual treats two nulls as equal, which lets the nullable fields compare
     * without null tests.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Body)) return false;
        Body body = (Body) other;
        if (!Intrinsics.areEqual((Object) this.signatureId, (Object) body.signatureId)) return false;
        if (!Intrinsics.areEqual((Object) this.parentAccount, (Object) body.parentAccount)) return false;
        if (!Intrinsics.areEqual((Object) this.auditStatus, (Object) body.auditStatus)) return false;
        if (!Intrinsics.areEqual((Object) this.fullName, (Object) body.fullName)) return false;
        if (!Intrinsics.areEqual((Object) this.documentNumber, (Object) body.documentNumber)) return false;
        if (!Intrinsics.areEqual((Object) this.comercialStatus, (Object) body.comercialStatus)) return false;
        if (!Intrinsics.areEqual((Object) this.status, (Object) body.status)) return false;
        if (!Intrinsics.areEqual((Object) this.type, (Object) body.type)) return false;
        if (!Intrinsics.areEqual((Object) this.dunnLevel, (Object) body.dunnLevel)) return false;
        if (!Intrinsics.areEqual((Object) this.segment, (Object) body.segment)) return false;
        if (!Intrinsics.areEqual((Object) this.activationDate, (Object) body.activationDate)) return false;
        // activeDays is compared as a primitive, so two records differing only in active days are
        // unequal.
        if (this.activeDays != body.activeDays) return false;
        if (!Intrinsics.areEqual((Object) this.cancelOrderNumber, (Object) body.cancelOrderNumber))
            return false;
        if (!Intrinsics.areEqual((Object) this.cancelOrderSubType, (Object) body.cancelOrderSubType))
            return false;
        if (!Intrinsics.areEqual((Object) this.cancelOrderStatus, (Object) body.cancelOrderStatus))
            return false;
        if (!Intrinsics.areEqual((Object) this.cancelDate, (Object) body.cancelDate)) return false;
        if (!Intrinsics.areEqual((Object) this.daysCancelled, (Object) body.daysCancelled)) return false;
        if (!Intrinsics.areEqual((Object) this.mainPackageName, (Object) body.mainPackageName)) return false;
        if (!Intrinsics.areEqual((Object) this.mainPackageCategory, (Object) body.mainPackageCategory))
            return false;
        if (!Intrinsics.areEqual((Object) this.mainPackageComercialStatus, (Object) body.mainPackageComercialStatus))
            return false;
        if (!Intrinsics.areEqual((Object) this.dna, (Object) body.dna)) return false;
        if (!Intrinsics.areEqual((Object) this.mobilePhone, (Object) body.mobilePhone)) return false;
        if (!Intrinsics.areEqual((Object) this.dddMobilePhone, (Object) body.dddMobilePhone)) return false;
        if (!Intrinsics.areEqual((Object) this.mobilePhoneNumber, (Object) body.mobilePhoneNumber))
            return false;
        if (!Intrinsics.areEqual((Object) this.dddComercialPhone, (Object) body.dddComercialPhone))
            return false;
        if (!Intrinsics.areEqual((Object) this.comercialPhoneNumber, (Object) body.comercialPhoneNumber))
            return false;
        if (!Intrinsics.areEqual((Object) this.billingProfileCode, (Object) body.billingProfileCode))
            return false;
        if (!Intrinsics.areEqual((Object) this.email, (Object) body.email)) return false;
        if (!Intrinsics.areEqual((Object) this.birthdate, (Object) body.birthdate)) return false;
        if (!Intrinsics.areEqual((Object) this.organizationType, (Object) body.organizationType))
            return false;
        if (!Intrinsics.areEqual((Object) this.typeCd, (Object) body.typeCd)) return false;
        // The lists compare element by element and in order, so the result for adresses depends on
        // how the address class defines equality. The same list contents in a different order are
        // unequal.
        if (!Intrinsics.areEqual(this.dnaParse, body.dnaParse)) return false;
        if (!Intrinsics.areEqual((Object) this.tier, (Object) body.tier)) return false;
        if (!Intrinsics.areEqual(this.adresses, body.adresses)) return false;
        return true;
    }

    /**
     * Starts from signatureId's hash and, for each following field, multiplies the running value
     * by 31 and adds that field's hash, in the same order equals uses. For example, after two
     * fields the value is hash(signatureId) * 31 + hash(parentAccount). Int overflow simply wraps
     * around.
     */
    public int hashCode() {
        int result = this.signatureId.hashCode();
        result = (result * 31) + this.parentAccount.hashCode();
        // Nullable fields add 0 when null, which keeps the hash consistent with equals, where two
        // nulls count as equal. The non-null fields call hashCode directly, relying on the
        // constructor checks.
        result = (result * 31) + (this.auditStatus == null ? 0 : this.auditStatus.hashCode());
        result = (result * 31) + this.fullName.hashCode();
        result = (result * 31) + this.documentNumber.hashCode();
        result = (result * 31) + this.comercialStatus.hashCode();
        result = (result * 31) + this.status.hashCode();
        result = (result * 31) + this.type.hashCode();
        result = (result * 31) + (this.dunnLevel == null ? 0 : this.dunnLevel.hashCode());
        result = (result * 31) + (this.segment == null ? 0 : this.segment.hashCode());
        result = (result * 31) + this.activationDate.hashCode();
        // Long.hashCode folds the 64-bit value into an int by XORing its upper and lower halves.
        result = (result * 31) + Long.hashCode(this.activeDays);
        result = (result * 31) + (this.cancelOrderNumber == null ? 0 : this.cancelOrderNumber.hashCode());
        result = (result * 31) + (this.cancelOrderSubType == null ? 0 : this.cancelOrderSubType.hashCode());
        result = (result * 31) + (this.cancelOrderStatus == null ? 0 : this.cancelOrderStatus.hashCode());
        result = (result * 31) + (this.cancelDate == null ? 0 : this.cancelDate.hashCode());
        result = (result * 31) + (this.daysCancelled == null ? 0 : this.daysCancelled.hashCode());
        result = (result * 31) + this.mainPackageName.hashCode();
        result = (result * 31) + this.mainPackageCategory.hashCode();
        result = (result * 31) + this.mainPackageComercialStatus.hashCode();
        result = (result * 31) + (this.dna == null ? 0 : this.dna.hashCode());
        result = (result * 31) + this.mobilePhone.hashCode();
        result = (result * 31) + this.dddMobilePhone.hashCode();
        result = (result * 31) + this.mobilePhoneNumber.hashCode();
        result = (result * 31) + (this.dddComercialPhone == null ? 0 : this.dddComercialPhone.hashCode());
        result = (result * 31) + (this.comercialPhoneNumber == null ? 0 : this.comercialPhoneNumber.hashCode());
        result = (result * 31) + this.billingProfileCode.hashCode();
        result = (result * 31) + this.email.hashCode();
        result = (result * 31) + this.birthdate.hashCode();
        result = (result * 31) + this.organizationType.hashCode();
        result = (result * 31) + this.typeCd.hashCode();
        result = (result * 31) + this.dnaParse.hashCode();
        result = (result * 31) + this.tier.hashCode();
        // The last field folds in with one more multiply by 31, and the list's hash depends on
        // every address's hashCode in order.
        return (result * 31) + this.adresses.hashCode();
    }

    /**
     * Labels each value with its JSON key name (signatureID, typeCD) rather than the field name.
     * Null fields print as "null". The output includes every value, such as email, phone numbers
     * and document number.
     */
    public String toString() {
        return "Body(signatureID=" + this.signatureId + ", parentAccount=" + this.parentAccount + ", auditStatus=" + ((Object) this.auditStatus) + ", fullName=" + this.fullName + ", documentNumber=" + this.documentNumber + ", comercialStatus=" + this.comercialStatus + ", status=" + this.status + ", type=" + this.type + ", dunnLevel=" + ((Object) this.dunnLevel) + ", segment=" + ((Object) this.segment) + ", activationDate=" + this.activationDate + ", activeDays=" + this.activeDays + ", cancelOrderNumber=" + ((Object) this.cancelOrderNumber) + ", cancelOrderSubType=" + ((Object) this.cancelOrderSubType) + ", cancelOrderStatus=" + ((Object) this.cancelOrderStatus) + ", cancelDate=" + ((Object) this.cancelDate) + ", daysCancelled=" + ((Object) this.daysCancelled) + ", mainPackageName=" + this.mainPackageName + ", mainPackageCategory=" + this.mainPackageCategory + ", mainPackageComercialStatus=" + this.mainPackageComercialStatus + ", dna=" + ((Object) this.dna) + ", mobilePhone=" + this.mobilePhone + ", dddMobilePhone=" + this.dddMobilePhone + ", mobilePhoneNumber=" + this.mobilePhoneNumber + ", dddComercialPhone=" + ((Object) this.dddComercialPhone) + ", comercialPhoneNumber=" + ((Object) this.comercialPhoneNumber) + ", billingProfileCode=" + this.billingProfileCode + ", email=" + this.email + ", birthdate=" + this.birthdate + ", organizationType=" + this.organizationType + ", typeCD=" + this.typeCd + ", dnaParse=" + this.dnaParse + ", tier=" + this.tier + ", adresses=" + this.adresses + ')';
    }

    /**
     * Writes every field in declaration order, which is the contract readBody depends on. Nullable
     * strings can be written as null because writeString accepts null and readString returns it.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "");
        out.writeString(this.signatureId);
        out.writeString(this.parentAccount);
        out.writeString(this.auditStatus);
        out.writeString(this.fullName);
        out.writeString(this.documentNumber);
        out.writeString(this.comercialStatus);
        out.writeString(this.status);
        out.writeString(this.type);
        out.writeString(this.dunnLevel);
        out.writeString(this.segment);
        out.writeString(this.activationDate);
        // The single long in the layout; readBody reads it with readLong at the same position.
        out.writeLong(this.activeDays);
        out.writeString(this.cancelOrderNumber);
        out.writeString(this.cancelOrderSubType);
        out.writeString(this.cancelOrderStatus);
        out.writeString(this.cancelDate);
        out.writeString(this.daysCancelled);
        out.writeString(this.mainPackageName);
        out.writeString(this.mainPackageCategory);
        out.writeString(this.mainPackageComercialStatus);
        out.writeString(this.dna);
        out.writeString(this.mobilePhone);
        out.writeString(this.dddMobilePhone);
        out.writeString(this.mobilePhoneNumber);
        out.writeString(this.dddComercialPhone);
        out.writeString(this.comercialPhoneNumber);
        out.writeString(this.billingProfileCode);
        out.writeString(this.email);
        out.writeString(this.birthdate);
        out.writeString(this.organizationType);
        out.writeString(this.typeCd);
        // writeStringList writes a length prefix and then each element, which
        // createStringArrayList reads back.
        out.writeStringList(this.dnaParse);
        out.writeString(this.tier);
        // Creating the iterator before writing the count has no effect on the layout. What matters
        // is that the int size precedes the address entries, because readBody reads the count
        // first and uses it as its loop bound.
        Iterator<AddressTemporaryForNewRoute> iterator = this.adresses.iterator();
        out.writeInt(this.adresses.size());
        while (iterator.hasNext()) {
            AddressTemporaryForNewRoute address = iterator.next();
            // Each address writes itself inline into the same parcel and passes along the caller's
            // flags. readBody reads it back through the address class's CREATOR.
            address.writeToParcel(out, flags);
        }
    }
}
