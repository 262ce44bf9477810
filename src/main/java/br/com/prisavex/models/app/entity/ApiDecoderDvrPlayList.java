/*
 * One page of decoder DVR playlist groups. Two counts come with the list, itemsReturned and
 * totalNumItems, and totalNumItems is stored as totalItems.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class ApiDecoderDvrPlayList implements Serializable {

    @SerializedName("status")
    private ApiDecoderStatus status;
    @SerializedName("itemsReturned")
    private int itemsReturned;
    @SerializedName("totalNumItems")
    private int totalItems;
    @SerializedName("playList")
    private List<ApiDecoderPlayList> playList;

    public final int getTotalItems() {
        return this.totalItems;
    }

    /**
     * Returns the list itself, or null when the key is absent.
     */
    public final List<ApiDecoderPlayList> getPlayList() {
        return this.playList;
    }

}
