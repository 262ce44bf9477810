/*
 * One playlist group with a title, an index, a recording flag, item and new-item counts, and its
 * recordings list. The recordings list is the only part with a getter.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class ApiDecoderPlayList implements Serializable {

    @SerializedName("groupTitle")
    private String groupTitle;
    @SerializedName("groupIndex")
    private int groupIndex;
    @SerializedName("isRecording")
    private boolean isRecording;
    @SerializedName("numItems")
    private int numItems;
    @SerializedName("numNewItems")
    private int numNewItems;
    @SerializedName("recordings")
    private List<ApiDecoderPlayListRecordings> recordings;

    /**
     * Null when recordings is absent from the JSON; otherwise the stored list object itself.
     */
    public final List<ApiDecoderPlayListRecordings> getRecordings() {
        return this.recordings;
    }
}
