package br.com.prisavex.models.store.postpaid.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One product of an optional group (ShelfOptionalPostPaid.products, CMSProductGroupDetail.products).
 * Nothing reads its fields, so it parcels nothing: writeToParcel and CREATOR stay in step.
 */
public final class ShelfOptionalPostPaidGroupProduct implements Parcelable, Serializable {

    public static final Parcelable.Creator<ShelfOptionalPostPaidGroupProduct> CREATOR =
            new Parcelable.Creator<ShelfOptionalPostPaidGroupProduct>() {
                @Override
                public ShelfOptionalPostPaidGroupProduct createFromParcel(Parcel parcel) {
                    return new ShelfOptionalPostPaidGroupProduct();
                }

                @Override
                public ShelfOptionalPostPaidGroupProduct[] newArray(int size) {
                    return new ShelfOptionalPostPaidGroupProduct[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
