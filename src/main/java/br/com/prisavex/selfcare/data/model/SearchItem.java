/*
 * Holds one search hit with display text, type and searchType strings, isCvod and block flags,
 * images, rating and year data; SearchPage2 lists these. Duration, price, rating and every year
 * are kept as strings, so no numeric parsing happens here.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents an item from a search response
 */
public class SearchItem {

    @SerializedName("duration")
    private String duration;
    @SerializedName("price")
    private String price;


    @SerializedName("hashKey")
    private String hashKey;

    @SerializedName("description")
    private String description;

    /**
     * Read from the isBlocked key with a false default when absent, like Episode and unlike
     * ContentTile's isElegible mapping.
     */
    @SerializedName("isBlocked")
    private Boolean isBlocked = false;

    @SerializedName("type")
    private String type;

    @SerializedName("title")
    private String title;

    /**
     * No default, so getImages returns null when the key is missing.
     */
    @SerializedName("images")
    private List<ImageInfo> images;


    @SerializedName("rating")
    private String rating;

    /**
     * Series fields firstSeasonYear, lastSeasonYear and seasonCount are null when absent;
     * seasonCount is an Integer that throws if unboxed while null.
     */
    @SerializedName("firstSeasonYear")
    private String firstSeasonYear;

    @SerializedName("lastSeasonYear")
    private String lastSeasonYear;

    @SerializedName("releaseYear")
    private String releaseYear;

    @SerializedName("seasonCount")
    private Integer seasonCount;

    @SerializedName("searchType")
    private String searchType;

    /**
     * Primitive, so false when absent.
     */
    @SerializedName("isCvod")
    private boolean isCvod;

    public boolean getIsCvod() {
        return isCvod;
    }

    public String getFirstSeasonYear() {
        return firstSeasonYear;
    }

    public String getLastSeasonYear() {
        return lastSeasonYear;
    }

    public Integer getSeasonCount() {
        return seasonCount;
    }

    public String getSearchType() {
        return searchType;
    }

    public String getHashKey() {
        return hashKey;
    }

    public String getType() {
        return type;
    }

    public List<ImageInfo> getImages() {
        return images;
    }

    public Boolean getIsBlocked() {
        return isBlocked;
    }

    public String getRating() {
        return rating;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getDuration() {
        return duration;
    }

    public String getDescription() {
        return description;
    }

    public String getReleaseYear() {
        return releaseYear;
    }
}
