/*
 * Programme entry read from JSON: id, titles, air time, duration, HD flag, type and a trailer id.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Program {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("airTime")
    private Date airTime;

    @SerializedName("duration")
    private Integer duration;

    @SerializedName("hd")
    private boolean hd;

    @SerializedName("type")
    private String type;

    @SerializedName("episodeTitle")
    private String episodeTitle;

    @SerializedName("trailerYoutubeId")
    private String trailerYoutubeId;

    /**
     * Gson uses this no-argument constructor, so keys absent from the JSON keep these defaults:
     * empty strings, duration 0, hd false and the current moment as airTime. An explicit null in
     * the JSON still overwrites the object fields.
     */
    public Program() {
        id = "";
        hd = false;
        title = "";
        airTime = new Date();
        duration = 0;
        type = "";
        episodeTitle = "";
        trailerYoutubeId = "";
    }

    public String getId() {
        return id;
    }

    public boolean isHd() {
        return hd;
    }

    public String getTitle() {
        return title;
    }

    public Date getAirTime() {
        return airTime;
    }

    /**
     * Boxed, but the constructor sets it to 0, so null appears only when the JSON sends null.
     */
    public Integer getDuration() {
        return duration;
    }

    public String getType() {
        return type;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public String getTrailerYoutubeId() {
        return trailerYoutubeId;
    }
}
