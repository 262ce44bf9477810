/*
 * Gson-mapped holder for the JSON "pinned" flag, which decides whether a card is highlighted or
 * shown plainly by position.
 */
package br.com.prisavex.selfcare.features.feedback;

import com.google.gson.annotations.SerializedName;

public class PinState {

    @SerializedName("pinned")
    private boolean pinned;

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }
}
