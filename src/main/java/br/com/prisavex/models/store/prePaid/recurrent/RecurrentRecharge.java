/*
 * Holds one immutable record of seven strings, all set once in the constructor, with getters for
 * five of them. Equality, hashing and the text form all use the seven fields in the same order, so
 * two instances built from equal arguments are equal, hash alike and print alike. The first four
 * values must be non-null, while recurrentPrice, schedulePrice and prePaidFreeId may be null, and
 * each method guards against null only for those three.
 */
package br.com.prisavex.models.store.prePaid.recurrent;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class RecurrentRecharge implements Serializable {
    private final String id;

    private final String productName;

    private final String productImageUrl;

    private final String price;

    private final String recurrentPrice;

    private final String schedulePrice;

    private final String prePaidFreeId;

    public RecurrentRecharge(String id, String productName, String productImageUrl, String price, String recurrentPrice, String schedulePrice, String prePaidFreeId) {
        // Only the first four arguments are passed to
        // Intrinsics.isCompatVectorFromResourcesEnabled. recurrentPrice, schedulePrice and
        // prePaidFreeId are stored as given and may be null.
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(productName, "");
        Intrinsics.checkNotNullParameter(productImageUrl, "");
        Intrinsics.checkNotNullParameter(price, "");
        // The fields are assigned only after all four checks pass, so a null in any required
        // argument throws before any state is set.
        this.id = id;
        this.productName = productName;
        this.productImageUrl = productImageUrl;
        this.price = price;
        this.recurrentPrice = recurrentPrice;
        this.schedulePrice = schedulePrice;
        this.prePaidFreeId = prePaidFreeId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getRecurrentPrice() {
        return this.recurrentPrice;
    }

    public final String getSchedulePrice() {
        return this.schedulePrice;
    }

    public final String getPrePaidFreeId() {
        return this.prePaidFreeId;
    }

    /**
     * Compares the fields one at a time with Intrinsics.areEqual, which treats two nulls as equal
     * and otherwise calls equals, and returns false at the first mismatch. The instanceof check
     * also returns false when other is null.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RecurrentRecharge)) {
            return false;
        } else {
            RecurrentRecharge recharge = (RecurrentRecharge)other;
            if (!Intrinsics.areEqual((Object)this.id, (Object)recharge.id)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.productName, (Object)recharge.productName)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.productImageUrl, (Object)recharge.productImageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.price, (Object)recharge.price)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.recurrentPrice, (Object)recharge.recurrentPrice)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.schedulePrice, (Object)recharge.schedulePrice)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.prePaidFreeId, (Object)recharge.prePaidFreeId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * The four fields that the constructor checks are hashed directly, and each nullable field
     * adds 0 when it is null. For example, if the hash after price is h and the last three fields
     * are null, those steps only multiply, giving h * 31 * 31 * 31, with int overflow wrapping
     * around.
     */
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.productName.hashCode();
        result = result * 31 + this.productImageUrl.hashCode();
        result = result * 31 + this.price.hashCode();
        String value = this.recurrentPrice;
        result = result * 31 + (value == null ? 0 : value.hashCode());
        value = this.schedulePrice;
        result = result * 31 + (value == null ? 0 : value.hashCode());
        value = this.prePaidFreeId;
        result = result * 31 + (value == null ? 0 : value.hashCode());
        return result;
    }

    /**
     * Null fields print as the text null.
     */
    public String toString() {
        return "RecurrentRecharge(id=" + this.id + ", productName=" + this.productName + ", productImageUrl=" + this.productImageUrl + ", price=" + this.price + ", recurrentPrice=" + this.recurrentPrice + ", schedulePrice=" + this.schedulePrice + ", prePaidFreeId=" + this.prePaidFreeId + ')';
    }
}
