/*
 * Named group of recordings within a playlist, carrying an index, a title and item counts from
 * JSON. Only the recordings list is exposed, and it is null when its key is absent.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RecordingGroup : Serializable {
    @SerializedName("groupIndex")
    private var groupIndex = 0

    @SerializedName("groupTitle")
    private var groupTitle: String? = null

    @SerializedName("isRecording")
    private var isRecording = false

    /**
     * numItems and numNewItems are counts taken from the JSON, not derived from the recordings
     * list.
     */
    @SerializedName("numItems")
    private var numItems = 0

    @SerializedName("numNewItems")
    private var numNewItems = 0

    fun getRecordings(): List<Recording>? {
        return recordings
    }

    @SerializedName("recordings")
    private var recordings: List<Recording>? = null
}
