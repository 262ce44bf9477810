/*
 * Groups a Like and a Pin read from JSON under the keys like and pin. Equality and hashing
 * delegate to those two objects, so they follow whatever equals and hashCode Like and Pin define.
 */
package br.com.prisavex.models.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Engagement implements Serializable {

    @SerializedName("like")
    private Like like;

    @SerializedName("pin")
    private Pin pin;
    public final Like getLike() {
        return this.like;
    }

    public final Pin getPin() {
        return this.pin;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Engagement)) return false;
        Engagement engagement = (Engagement) other;
        
        if (!Intrinsics.areEqual(this.like, engagement.like)) return false;
        if (!Intrinsics.areEqual(this.pin, engagement.pin)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Changing a Like's status through setStatus changes this hash as well. An Engagement
        // already stored in a hash-based collection then sits under a stale hash.
        int result = (this.like == null ? 0 : this.like.hashCode());
        result = result * 31 + (this.pin == null ? 0 : this.pin.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Engagement(like=" + this.like + ", pin=" + this.pin + ")";
    }
 
}
