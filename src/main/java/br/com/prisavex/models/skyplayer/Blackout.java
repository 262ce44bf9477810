/*
 * Gson-mapped, serializable value that pairs a nullable blackout flag with its BlackoutInfo, read
 * from the JSON keys "blackout" and "info". Every constructor ends in the primary one, either
 * directly or through the mask constructor. equals, hashCode and toString compare, combine and
 * print both fields.
 */
package br.com.prisavex.models.skyplayer;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import x.BlackoutInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Blackout implements Serializable {

    @SerializedName("blackout")
    private final Boolean blackout;
    @SerializedName("info")
    private final BlackoutInfo info;

    public Blackout(Boolean blackout, BlackoutInfo info) {
        this.blackout = blackout;
        this.info = info;
    }

    // Uses the default for every argument whose bit is set in mask
    public Blackout(Boolean blackout, BlackoutInfo info, int mask, DefaultConstructorMarker marker) {
        // With the no-argument constructor's mask 3, both bits are set, so the result is blackout
        // TRUE and info null rather than two nulls.
        this((mask & 1) != 0 ? Boolean.valueOf(true) : blackout, (mask & 2) != 0 ? (BlackoutInfo) null : info);
    }

    public final Boolean getBlackout() {
        return this.blackout;
    }

    public final BlackoutInfo getInfo() {
        return this.info;
    }

    public Blackout() {
        this(null, null, 3, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Blackout)) {
            return false;
        }
        Blackout other = (Blackout) o;
        if (!Intrinsics.areEqual(this.blackout, other.blackout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, other.info)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field adds 0, and the fields are combined in the same order equals compares them,
        // so equal instances hash alike.
        int result = this.blackout == null ? 0 : this.blackout.hashCode();
        return result * 31 + (this.info != null ? this.info.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Blackout(blackout=" + this.blackout + ", info=" + this.info + ")";
    }
}
