/*
 * Holds the detail of one program as Gson reads it from JSON: descriptive text, price, year and
 * categories, images, tags, cast, seasons, schedules and watch progress. It also records the
 * actions the viewer may take, including an upgrade channel and secondary actions. Gson fills the
 * private fields by reflection and the getters expose them for reading only. Field initializers
 * run in the no-argument constructor before Gson reads the JSON, so each default holds only when
 * its key is absent from the payload.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import x.ApiSkyPlayImage;

public class ApiSkyPlayProgram implements Serializable {

    /**
     * The JSON key "contentId" fills contentID; as a primitive int it reads as 0 when the key is
     * absent.
     */
    @SerializedName("contentId")
    private int contentID;

    @SerializedName("currentPositionInMinutes")
    private String currentPositionInMinutes;

    @SerializedName("parentalRating")
    private String parentalRating;

    @SerializedName("seasonCount")
    private Integer seasonCount;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("duration")
    private String duration;

    @SerializedName("price")
    private String price;

    /**
     * Read here as a String, while the page component item reads its year as an Integer.
     */
    @SerializedName("year")
    private String year;

    @SerializedName("categories")
    private String categories;

    @SerializedName("hashKey")
    private String hashKey;

    @SerializedName("programType")
    private String programType;

    @SerializedName("images")
    private List<ApiSkyPlayImage> images = new ArrayList<>();

    @SerializedName("tags")
    private ApiSkyPlayTags tag;

    @SerializedName("lastWatchedEpisode")
    private ApiSkyPlayLastWatchedEpisode lastWatchedEpisode;

    /**
     * The JSON key "trailer" fills trailerUrl, which getTrailerUrl returns.
     */
    @SerializedName("trailer")
    private String trailerUrl;

    @SerializedName("seasons")
    private List<String> seasons = new ArrayList<>();

    @SerializedName("cast")
    private List<ApiSkyPlayCast> cast = new ArrayList<>();

    /**
     * Takes the JSON "isElegible" value under the name isBlocked, and is false when the key is
     * missing.
     */
    @SerializedName("isElegible")
    private Boolean isBlocked = false;

    @SerializedName("percentageWatched")
    private Integer percentageWatched = 0;

    /**
     * Copies the value percentageWatched holds at construction, which is 0, and does not follow it
     * later. With JSON {"percentageWatched": 40} and no "currentPositionPlayer",
     * getCurrentPositionPlayer returns 0. The initializer reads percentageWatched, so this
     * declaration must stay below it for the code to compile.
     */
    @SerializedName("currentPositionPlayer")
    private Integer currentPositionPlayer = percentageWatched;

    @SerializedName("schedules")
    private List<ApiSkyPlaySchedules> schedules = new ArrayList<>();

    @SerializedName("programId")
    private String programId;

    /**
     * Defaults to "none" when the payload omits "action", so callers comparing it only meet null
     * if the JSON sends an explicit null.
     */
    @SerializedName("action")
    private String action = "none";

    @SerializedName("actionMessage")
    private String actionMessage = null;

    @SerializedName("upgradeChannel")
    private ApiSkyPlayUpgradeInfo upgradeChannel;

    /**
     * Unlike the other lists here, this one has no default and is null when "canBeWatchedOn" is
     * absent.
     */
    @SerializedName("canBeWatchedOn")
    private List<String> canBeWatchedOn;
    
    @SerializedName("secondaryActions")
    private ApiSkyPlaySecondaryActions secondaryActions;

    @SerializedName("firstSeasonYear")
    private String firstSeasonYear;

    @SerializedName("lastSeasonYear")
    private String lastSeasonYear;

    public ApiSkyPlayLastWatchedEpisode getLastWatchedEpisode() {
        return lastWatchedEpisode;
    }

    public ApiSkyPlayTags getTag() {
        return tag;
    }

    public List<ApiSkyPlayImage> getImages() {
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

    public List<ApiSkyPlayCast> getCast() {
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

    public List<ApiSkyPlaySchedules> getSchedules() {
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

    public ApiSkyPlayUpgradeInfo getUpgradeChannel() {
        return upgradeChannel;
    }

    public ApiSkyPlaySecondaryActions getSecondaryActions() {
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
