/*
 * Gathers a program's details from one Gson payload: descriptive text, rating, seasons, cast,
 * images, watch progress, broadcast schedules, offer tag, primary and secondary actions, upgrade
 * channel, trailer and the last watched episode. Nested types carry their own parts: CastMember
 * for cast, ScheduleGroup2 then ProgramSchedule for airings, ProgramActions for secondary actions
 * and WatchedEpisode for resume data. No list here has a default, so each is null when its key is
 * missing.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProgramDetails implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("hashKey")
    private String hashKey;
    @SerializedName("programId")
    private String programId;

    @SerializedName("programType")
    private String programType;

    @SerializedName("parentalRating")
    private String parentalRating;

    @SerializedName("description")
    private String description;

    /**
     * Season labels arrive as strings; the count and the first and last years are separate fields
     * further down.
     */
    @SerializedName("seasons")
    private List<String> seasons;

    @SerializedName("year")
    private String year;

    @SerializedName("price")
    private String price;

    /**
     * Kept as one string holding whatever the categories key sends.
     */
    @SerializedName("categories")
    private String categories;

    @SerializedName("cast")
    private List<CastMember> cast;

    @SerializedName("duration")
    private String duration;

    /**
     * Null when absent, since there is no default.
     */
    @SerializedName("percentageWatched")
    private Integer percentageWatched;

    /**
     * Mapped from contentId into a primitive int, so it reads 0 when absent.
     */
    @SerializedName("contentId")
    private int contentID;

    /**
     * Two views of the resume position: a text value in minutes and an Integer player position,
     * each null when absent.
     */
    @SerializedName("currentPositionInMinutes")
    private String currentPositionInMinutes;

    @SerializedName("currentPositionPlayer")
    private Integer currentPositionPlayer;

    @SerializedName("images")
    private List<ImageInfo> images;

    /**
     * Each ScheduleGroup2 holds a title and its ProgramSchedule entries.
     */
    @SerializedName("schedules")
    private List<ScheduleGroup2> schedules;

    /**
     * The tags key holds a single ContentOffer object here, as in Channel.
     */
    @SerializedName("tags")
    private ContentOffer tag;

    @SerializedName("canBeWatchedOn")
    private List<String> canBeWatchedOn;

    @SerializedName("action")
    private String action;

    @SerializedName("actionMessage")
    private String actionMessage;

    /**
     * Parsed as a CategoryInfo object.
     */
    @SerializedName("upgradeChannel")
    private CategoryInfo upgradeChannel;

    @SerializedName("secondaryActions")
    private ProgramActions secondaryActions;

    @SerializedName("firstSeasonYear")
    private String firstSeasonYear;

    @SerializedName("seasonCount")
    private Integer seasonCount;

    @SerializedName("lastSeasonYear")
    private String lastSeasonYear;

    /**
     * Resume data for a series; its own position is an object, not the Integer used by
     * currentPositionPlayer here.
     */
    @SerializedName("lastWatchedEpisode")
    private WatchedEpisode lastWatchedEpisode;

    /**
     * Read from the trailer key.
     */
    @SerializedName("trailer")
    private String trailerUrl;

    /**
     * Read from isElegible with no default, so getIsBlocked returns null when the key is missing,
     * unlike ContentTile's false default.
     */
    @SerializedName("isElegible")
    private Boolean isBlocked;

    public WatchedEpisode getLastWatchedEpisode() {
        return lastWatchedEpisode;
    }

    public ContentOffer getTag() {
        return tag;
    }

    public List<ImageInfo> getImages() {
        return images;
    }

    public String getProgramType() {
        return programType;
    }

    public String getTitle() {
        return title;
    }

    public String getHashKey() {
        return hashKey;
    }

    public String getProgramId() {
        return programId;
    }

    public String getParentalRating() {
        return parentalRating;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getSeasons() {
        return seasons;
    }

    public String getYear() {
        return year;
    }

    public String getPrice() {
        return price;
    }

    public String getCategories() {
        return categories;
    }

    public List<CastMember> getCast() {
        return cast;
    }

    public Boolean getIsBlocked() {
        return isBlocked;
    }

    public String getDuration() {
        return duration;
    }

    public Integer getPercentageWatched() {
        return percentageWatched;
    }

    public String getCurrentPositionInMinutes() {
        return currentPositionInMinutes;
    }

    public Integer getCurrentPositionPlayer() {
        return currentPositionPlayer;
    }

    public List<ScheduleGroup2> getSchedules() {
        return schedules;
    }

    public List<String> getCanBeWatchedOn() {
        return canBeWatchedOn;
    }

    public String getAction() {
        return action;
    }

    public String getActionMessage() {
        return actionMessage;
    }

    public CategoryInfo getUpgradeChannel() {
        return upgradeChannel;
    }

    public ProgramActions getSecondaryActions() {
        return secondaryActions;
    }

    public String getFirstSeasonYear() {
        return firstSeasonYear;
    }

    public Integer getSeasonCount() {
        return seasonCount;
    }

    public String getLastSeasonYear() {
        return lastSeasonYear;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }
}
