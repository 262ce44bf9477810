package br.com.prisavex.models.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The only mutable leaf in the engagement tree. Its status feeds the hash codes of Engagement and
 * of every card holding it.
 */
public final class Like implements Serializable {

    @SerializedName("status")
    private String status;
    public final String getStatus() {
        return this.status;
    }

    /**
     * Changing status changes hashCode here and in any enclosing Engagement or card already stored
     * in a hash set or map.
     */
    public final void setStatus(String status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Like)) return false;
        Like like = (Like) other;
        
        if (!Intrinsics.areEqual((Object) this.status, (Object) like.status)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return (this.status == null ? 0 : this.status.hashCode());
    }

    @Override
    public String toString() {
        return "Like(status=" + this.status + ")";
    }

}
