/*
 * Carries the three identifiers of a Pix request as an immutable value. Gson maps it from the JSON
 * keys signatureId, productId and protocolId, and Android can pass it between components as a
 * Parcel. writeToParcel writes the three strings in field order, and the nested Creator reads them
 * back in that same order into the null-checking constructor, so the two sides must change
 * together. equals, hashCode and toString cover all three fields.
 */
package br.com.prisavex.models.paymentmethods.pix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PixBody implements Parcelable {

    /**
     * The Android Parcelable contract looks up this public static CREATOR field to rebuild
     * instances from a Parcel.
     */
    public static final Parcelable.Creator<PixBody> CREATOR = new PixBody.Creator();

    @SerializedName(alternate = {}, value = "signatureId")
    private final String signatureId;

    @SerializedName(alternate = {}, value = "productId")
    private final String productId;

    @SerializedName(alternate = {}, value = "protocolId")
    private final String protocolId;

    /**
     * signatureId and productId are passed to Intrinsics.isCompatVectorFromResourcesEnabled
     * before assignment; protocolId is not, and may be null.
     */
    public PixBody(String signatureId, String productId, String protocolId) {
        Intrinsics.checkNotNullParameter(signatureId, "");
        Intrinsics.checkNotNullParameter(productId, "");
        this.signatureId = signatureId;
        this.productId = productId;
        this.protocolId = protocolId;
    }

    // Bit 4 of mask selects the default (null) protocolId.
    public PixBody(String signatureId, String productId, String protocolId, int mask, DefaultConstructorMarker marker) {
        this(signatureId, productId, (mask & 4) != 0 ? null : protocolId);
    }

    public final String getSignatureId() {
        return this.signatureId;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getProtocolId() {
        return this.protocolId;
    }

    @Override
    public final int describeContents() {
        // Zero because the parcel holds only strings and no file descriptors.
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixBody)) {
            return false;
        }
        PixBody pixBody = (PixBody) obj;
        // Intrinsics.areEqual compares null-safely, so two bodies that both have a null protocolId
        // are equal when the other two fields match.
        return Intrinsics.areEqual((Object) this.signatureId, (Object) pixBody.signatureId) && Intrinsics.areEqual((Object) this.productId, (Object) pixBody.productId) && Intrinsics.areEqual((Object) this.protocolId, (Object) pixBody.protocolId);
    }

    public final int hashCode() {
        int signatureHash = this.signatureId.hashCode();
        int productHash = this.productId.hashCode();
        String protocol = this.protocolId;
        // signatureId and productId are hashed directly because the constructor rejects null for
        // them, and a null protocolId adds 0. For field hashes s, p and q the result is
        // (s*31+p)*31+q.
        return (((signatureHash * 31) + productHash) * 31) + (protocol == null ? 0 : protocol.hashCode());
    }

    public final String toString() {
        String signature = this.signatureId;
        String product = this.productId;
        String protocol = this.protocolId;
        StringBuilder sb = new StringBuilder();
        sb.append("PixBody(signatureId=");
        sb.append(signature);
        sb.append(", productId=");
        sb.append(product);
        // The protocolId value is printed under the label protocolNumber.
        sb.append(", protocolNumber=");
        sb.append(protocol);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "");
        // The write order signatureId, productId, protocolId must match the read order in
        // createFromParcel.
        parcel.writeString(this.signatureId);
        parcel.writeString(this.productId);
        parcel.writeString(this.protocolId);
    }

    public static final class Creator implements Parcelable.Creator<PixBody> {
        @Override
        public final PixBody createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Java evaluates the arguments left to right, so the three readString calls take the
            // values in the order they were written. A null first or second string makes the
            // constructor's null check throw.
            return new PixBody(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final PixBody[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as the
            // Parcelable.Creator contract expects.
            return new PixBody[size];
        }
    }
}
