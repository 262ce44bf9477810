/*
 * Gson fills this media record from JSON, with annotations mapping keys such as "primaryImageUrl"
 * onto shorter field names. Callers then read it only through getters. Duration arrives as a
 * nullable Double and is exposed only as an int, while upcoming exhibitions come as a list of
 * channel responses.
 */
package br.com.prisavex.kmodule.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ApiKMediaResponse implements Serializable {
    @SerializedName("description")
    private String description;

    @SerializedName("mainCategory")
    private String mainCategory;

    @SerializedName("primaryImageUrl")
    private String primaryImg;

    @SerializedName("programId")
    private String programId;

    @SerializedName("programTitle")
    private String programTitle;

    @SerializedName("duration")
    private Double duration;

    @SerializedName("action")
    private String action;

    @SerializedName("actionValue")
    private String actionValue;

    /**
     * Gson builds this list from the JSON array and leaves it null when the key is absent. The
     * getter hands back the field itself.
     */
    @SerializedName("nextExhibitions")
    private List<ApiKChannelResponse> nextExhibitions;

    public List<ApiKChannelResponse> getNextExhibitions() {
        return nextExhibitions;
    }

    public String getPrimaryImg() {
        return primaryImg;
    }

    public String getProgramId() {
        return programId;
    }

    public String getProgramTitle() {
        return programTitle;
    }

    /**
     * A missing duration yields 0 rather than failing on unboxing. Otherwise intValue drops the
     * fraction, so 90.7 becomes 90.
     */
    public int getDurationAsInt() {
        return duration != null ? duration.intValue() : 0;
    }

    public String getMainCategory() {
        return mainCategory;
    }

    public String getAction() {
        return action;
    }

    public String getActionValue() {
        return actionValue;
    }
}
