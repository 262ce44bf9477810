package br.com.prisavex.models.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Whether the customer pinned a home card. */
public final class Pin implements Serializable {

    @SerializedName("pinned")
    private boolean pinned;

    public final boolean isPinned() {
        return pinned;
    }

    public final void setPinned(boolean pinned) {
        this.pinned = pinned;
    }
}
