/*
 * Holds one recurring recharge entry (transaction id, name and price) that Gson fills from JSON
 * keys with the same names. Each field has a read-only getter, and value equality covers all three
 * fields.
 */
package br.com.prisavex.models.store.prePaid.detail.models.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class RecurringRecharge implements Serializable {

    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("name")
    private String name;
    @SerializedName("price")
    private String price;

    public final String getTransactionId() {
        return transactionId;
    }

    public final String getName() {
        return name;
    }

    public final String getPrice() {
        return price;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RecurringRecharge)) return false;

        RecurringRecharge rechargeResponse = (RecurringRecharge) obj;

        // Null-safe comparison: two entries whose JSON both lacked the same key still compare
        // equal on that field.
        return Intrinsics.areEqual(transactionId, rechargeResponse.transactionId) &&
                Intrinsics.areEqual(name, rechargeResponse.name) &&
                Intrinsics.areEqual(price, rechargeResponse.price);
    }

    @Override
    public int hashCode() {
        int result;
        // Combines the fields with the usual multiplier of 31, calling hashCode on each one, so
        // none of the three may be null here.
        result = transactionId.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + price.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "RecurringRecharge(transactionId=" + transactionId + ", name=" + name + ", price=" + price + ")";
    }
}
