/*
 * Gson model for one program entry from the API, read by ZapperMapper both for the program
 * attached to a channel and for each program of a category. It exposes air time, duration, episode
 * title, trailer URL, an image list and further string fields through plain getters. There are no
 * setters, so its state comes only from JSON parsing.
 */
package br.com.prisavex.selfcare.features.zapper.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ZapperProgram {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("airTime")
    private String airTime;
    @Expose
    @SerializedName("duration")
    private Integer duration;
    @Expose
    @SerializedName("episodeTitle")
    private String episodeTitle;
    /**
     * mapProgram turns this into a video id by stripping a fixed watch prefix; a null or empty
     * value gives a null id.
     */
    @Expose
    @SerializedName("trailerUrl")
    private String trailerUrl;
    @Expose
    @SerializedName("spyMeUrl")
    private String spyMeUrl;
    /**
     * Null when the JSON omits images; mapProgram checks for null and for an empty list before
     * reading the first entry.
     */
    @Expose
    @SerializedName("images")
    private List<ZapperImage> images = null;
    @Expose
    @SerializedName("actionValue")
    private String actionValue;
    @Expose
    @SerializedName("action")
    private String action;
    @Expose
    @SerializedName("hashKey")
    private String hashKey;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAirTime() {
        return airTime;
    }

    public Integer getDuration() {
        return duration;
    }

    public List<ZapperImage> getImages() {
        return images;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getSpyMeUrl() {
        return spyMeUrl;
    }

    public String getActionValue() {
        return actionValue;
    }

    public String getAction() {
        return action;
    }

    public String getHashKey() {
        return hashKey;
    }
}
