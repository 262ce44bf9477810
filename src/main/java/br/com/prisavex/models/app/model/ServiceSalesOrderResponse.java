/*
 * Carries an order id, product name, price and an OptionalOrder, and can pass between Android
 * components as a Parcelable. writeToParcel writes the three strings and then lets the
 * OptionalOrder write itself inline. The nested Creator reads them back in the same order and
 * rebuilds the object through the constructor, which rejects nulls. Equality and hashing cover all
 * four fields.
 */
package br.com.prisavex.models.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Corpo da resposta do sucesso de venda de OS
 *
 * @property orderId [String]
 * @property productName [String]
 * @property productPrice [String]
 * @property optionalOrder [OptionalOrder]
 *
 * @constructor
 * @param orderId [String]
 * @param productName [String]
 * @param productPrice [String]
 * @param optionalOrder [OptionalOrder]
 */
public final class ServiceSalesOrderResponse implements Parcelable {

    /**
     * Android looks up this static field by the name CREATOR when unparcelling, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<ServiceSalesOrderResponse> CREATOR = (Parcelable.Creator) new ServiceSalesOrderResponse.Creator();

    @SerializedName("orderId")
    private final String orderId;

    @SerializedName("productName")
    private final String productName;

    @SerializedName("productPrice")
    private final String productPrice;

    @SerializedName("optionalOrder")
    private final OptionalOrder optionalOrder;

    /**
     * Each of the four arguments goes through Intrinsics.isCompatVectorFromResourcesEnabled
     * before being stored. optionalOrder is later dereferenced in hashCode and writeToParcel.
     */
    public ServiceSalesOrderResponse(String orderId, String productName, String productPrice, OptionalOrder optionalOrder) {
        // checkNotNullParameter throws as soon as an argument is null, and the empty name leaves
        // the parameter unnamed in the error. Objects built here therefore hold four non-null
        // fields, which hashCode and writeToParcel dereference without checks.
        Intrinsics.checkNotNullParameter(orderId, "");
        Intrinsics.checkNotNullParameter(productName, "");
        Intrinsics.checkNotNullParameter(productPrice, "");
        Intrinsics.checkNotNullParameter(optionalOrder, "");

        this.orderId = orderId;
        this.productName = productName;
        this.productPrice = productPrice;
        this.optionalOrder = optionalOrder;
    }

    /**
     * Returning 0 declares that the parcelled contents include no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ServiceSalesOrderResponse)) {
            return false;
        } else {
            ServiceSalesOrderResponse other = (ServiceSalesOrderResponse)obj;
            if(!Intrinsics.areEqual(this.orderId, other.orderId)) {
                return false;
            } else if(!Intrinsics.areEqual(this.productName, other.productName)) {
                return false;
            } else if(!Intrinsics.areEqual(this.productPrice, other.productPrice)) {
                return false;
            } else if(!Intrinsics.areEqual(this.optionalOrder, other.optionalOrder)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = (this.orderId).hashCode();
        int part = result * 31;
        result = (this.productName).hashCode();
        result = (part + result) * 31;
        part = (this.productPrice).hashCode();
        result = (result + part) * 31;
        part = this.optionalOrder.hashCode();
        return result + part;
    }

    public String toString() {
        return "ServiceSalesOrderResponse(orderID=" + this.orderId + ", productName=" + this.productName + ", productPrice=" + this.productPrice + ", optionalOrder=" + this.optionalOrder + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.orderId);
        parcel.writeString(this.productName);
        parcel.writeString(this.productPrice);
        // Writing OptionalOrder inline rather than with writeParcelable puts no class name in the
        // parcel, so readFromParcel must call OptionalOrder.CREATOR directly, right after the
        // three strings; changing the order or the method on one side breaks the other.
        this.optionalOrder.writeToParcel(parcel, flags);
    }

    public static final class Creator implements Parcelable.Creator {

        public Object createFromParcel(Parcel parcel) {
            return this.readFromParcel(parcel);
        }

        public final ServiceSalesOrderResponse readFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Java evaluates arguments left to right, so the three readString calls consume
            // orderId, productName and productPrice in the order writeToParcel wrote them.
            return new ServiceSalesOrderResponse(parcel.readString(), parcel.readString(), parcel.readString(), OptionalOrder.CREATOR.createFromParcel(parcel));
        }

        public final ServiceSalesOrderResponse[] createArray(int count) {
            return new ServiceSalesOrderResponse[count];
        }

        /**
         * Returns an array of the requested size whose slots are all null, as Parcelable.Creator
         * expects.
         */
        public Object[] newArray(int size) {
            return this.createArray(size);
        }
    }
}
