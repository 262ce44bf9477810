/*
 * Holds one item of a page component as Gson reads it from JSON: playable media data, watch
 * progress, season and episode numbers, pricing, rating, images and genres. Items that are
 * channels can also carry a program list and analytics. Gson writes the private fields by
 * reflection and callers read them through getters, since there are no setters. Boxed Integer and
 * Boolean fields without a default stay null when their key is absent, so callers must check them
 * before unboxing. A declared default is kept only when the key is missing; an explicit JSON null
 * replaces it.
 */
package br.com.prisavex.models.app.entity;

import br.com.prisavex.models.skyplay.liveChannel.ApiSkyPlayLiveChannelAnalytics;
import br.com.prisavex.models.skyplay.liveChannel.ApiSkyPlayLiveChannelProgram;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import br.com.prisavex.models.skyplayer.MediaDetail;
import x.ApiSkyPlayImage;

public class ApiSkyPlayPageComponentItem implements Serializable{
    @SerializedName("isCvod")
    private boolean isCvod;
    /**
     * Defaults to 0 when the key is absent, so callers that unbox it only meet null if the JSON
     * sends an explicit null.
     */
    @SerializedName("currentPositionPlayer")
    private Integer currentPositionPlayer = 0;
    @SerializedName("primaryGenre")
    private String primaryGenre;
    @SerializedName("favorite")
    private Boolean favorite;
    /**
     * Has no default, so getGenres returns null when "genres" is absent, unlike images and
     * programs.
     */
    @SerializedName("genres")
    private List<String> genres;
    @SerializedName("hashKey")
    private String hashKey;
    @SerializedName("programType")
    private String programType;
    @SerializedName("images")
    private List<ApiSkyPlayImage> images = new ArrayList<>();
    /**
     * The JSON key "menuAction" fills this field, which getAction returns; a payload with a plain
     * "action" key leaves it null.
     */
    @SerializedName("menuAction")
    private String action;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    /**
     * Holds the JSON "isElegible" value under the name isBlocked and is false when the key is
     * missing; getIsBlocked returns it unchanged.
     */
    @SerializedName("isElegible")
    private Boolean isBlocked = false;
    @SerializedName("percentageWatched")
    private Integer percentageWatched = 0;
    @SerializedName("hatType")
    private int hatType;
    /**
     * The nested "play" object is parsed into a MediaDetail and returned by getMediaDetail.
     */
    @SerializedName("play")
    private MediaDetail mediaDetail;
    @SerializedName("episodeNumber")
    private Integer episodeNumber;
    @SerializedName("seasonNumber")
    private Integer seasonNumber;
    @SerializedName("eligibility")
    private String eligibility;
    @SerializedName("categories")
    private String categories;
    @SerializedName("mediaType")
    private String mediaType;
    @SerializedName("price")
    private String price;
    @SerializedName("year")
    private Integer year;
    @SerializedName("parentalRating")
    private String parentalRating;
    @SerializedName("ratingUrl")
    private String ratingUrl;
    @SerializedName("isAvailableInPackage")
    private String isAvailableInPackage;
    /**
     * Starts as an empty list, so channel items without "programs" give an empty list to
     * getPrograms.
     */
    @SerializedName("programs")
    private List<ApiSkyPlayLiveChannelProgram> programs = new ArrayList<>();
    @SerializedName("analytics")
    private ApiSkyPlayLiveChannelAnalytics analytics;
    @SerializedName("number")
    private Integer number;

    public boolean isCvod() {
        return isCvod;
    }

    public Integer getCurrentPositionPlayer() {
        return currentPositionPlayer;
    }

    public String getHashKey() {
        return hashKey;
    }

    public String getProgramType() {
        return programType;
    }

    public List<ApiSkyPlayImage> getImages() {
        return images;
    }

    public String getAction() {
        return action;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Boolean getIsBlocked() {
        return isBlocked;
    }

    public Integer getPercentageWatched() {
        return percentageWatched;
    }

    public int getHatType() {
        return hatType;
    }

    public String getEligibility() {
        return eligibility;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public MediaDetail getMediaDetail() {
        return mediaDetail;
    }

    public String getCategories() {
        return categories;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getPrice() {
        return price;
    }

    public Integer getYear() {
        return year;
    }

    public String getParentalRating() {
        return parentalRating;
    }

    public String getRatingUrl() {
        return ratingUrl;
    }

    public String getIsAvailableInPackage() {
        return isAvailableInPackage;
    }

    public List<ApiSkyPlayLiveChannelProgram> getPrograms() {
        return programs;
    }

    public List<String> getGenres() {
        return genres;
    }

    public Boolean getFavorite() {
        return favorite;
    }

    public String getPrimaryGenre() {
        return primaryGenre;
    }

    public Integer getNumber() {
        return number;
    }

    public ApiSkyPlayLiveChannelAnalytics getAnalytics() {
        return analytics;
    }
}
