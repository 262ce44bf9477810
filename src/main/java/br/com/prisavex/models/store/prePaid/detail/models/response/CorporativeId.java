/*
 * Carries three string identifiers read from JSON under the keys prePaid, livrePrePaid and
 * authorizator. The class has no constructor or setters, so Gson fills the fields by writing them
 * reflectively, and a field stays null when its key is absent.
 */
package br.com.prisavex.models.store.prePaid.detail.models.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class CorporativeId implements Serializable {
    @SerializedName("prePaid")
    private String prePaid;
    @SerializedName("livrePrePaid")
    private String livrePrePaid;
    @SerializedName("authorizator")
    private String authorizator;

    public final String getPrePaid() {
        return this.prePaid;
    }

    public final String getLivrePrePaid() {
        return this.livrePrePaid;
    }

    public final String getAuthorizator() {
        return this.authorizator;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CorporativeId)) return false;

        CorporativeId that = (CorporativeId) other;
        if (!Intrinsics.areEqual(this.prePaid, that.prePaid)) return false;
        if (!Intrinsics.areEqual(this.livrePrePaid, that.livrePrePaid)) return false;

        return Intrinsics.areEqual(this.authorizator, that.authorizator);
    }

    /**
     * A null field adds 0, so an instance parsed from an empty JSON object hashes to 0. equals
     * likewise treats two nulls as a match.
     */
    public int hashCode() {
        return (((this.prePaid == null ? 0 : this.prePaid.hashCode()) * 31 + (this.livrePrePaid == null ? 0 : this.livrePrePaid.hashCode())) * 31 + (this.authorizator == null ? 0 : this.authorizator.hashCode()));
    }

    public String toString() {
        return "CorporativeId(prePaid=" + this.prePaid + ", livrePrePaid=" + this.livrePrePaid + ", authorizator=" + this.authorizator + ")";
    }
}
