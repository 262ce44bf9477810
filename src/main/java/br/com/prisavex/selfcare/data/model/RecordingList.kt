/*
 * Top-level recordings reply: a playlist of RecordingGroup entries together with item counts and a
 * ResultStatus.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RecordingList : Serializable {
    @SerializedName("itemsReturned")
    private var itemsReturned = 0

    @SerializedName("status")
    private var status: ResultStatus? = null

    fun getPlayList(): List<RecordingGroup>? {
        return playList
    }

    fun getTotalItems(): Int {
        return totalItems
    }

    @SerializedName("playList")
    private var playList: List<RecordingGroup>? = null

    /**
     * Read from the JSON key totalNumItems and returned by getTotalItems; itemsReturned has no
     * accessor.
     */
    @SerializedName("totalNumItems")
    private var totalItems = 0
}
