/*
 * Holds one recurrent recharge entry read from JSON by Gson. There is no constructor or setter, so
 * Gson fills the private fields reflectively using their @SerializedName keys. Equality and
 * hashing cover all four fields, including name, which has no getter.
 */
package br.com.prisavex.models.store.prePaid.detail.models.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class RecurrentRechargeResponse implements Serializable {
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("name")
    private String name;
    @SerializedName("price")
    private String price;
    /**
     * Gson fills this from the JSON key livrePrePaid, not from a key that matches the field name.
     */
    @SerializedName("livrePrePaid")
    private String transactionFreeId;

    public final String getTransactionId() {
        return transactionId;
    }

    public final String getPrice() {
        return price;
    }

    public final String getTransactionFreeId() {
        return transactionFreeId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RecurrentRechargeResponse)) return false;

        RecurrentRechargeResponse recurrentRechargeResponse = (RecurrentRechargeResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal, so a field missing from both parsed JSON
        // objects does not break equality.
        return Intrinsics.areEqual(transactionId, recurrentRechargeResponse.transactionId) &&
                Intrinsics.areEqual(name, recurrentRechargeResponse.name) &&
                Intrinsics.areEqual(price, recurrentRechargeResponse.price) &&
                Intrinsics.areEqual(transactionFreeId, recurrentRechargeResponse.transactionFreeId);
    }

    @Override
    public int hashCode() {
        int result;
        // Unlike equals, this calls hashCode on each field directly, so all four fields must be
        // non-null before the object is hashed.
        result = transactionId.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + price.hashCode();
        result = 31 * result + transactionFreeId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "RecurrentRechargeResponse(transactionId=" + transactionId + ", name=" + name + ", price=" + price + ", transactionFreeId=" + transactionFreeId + ")";
    }
}
