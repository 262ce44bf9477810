/*
 * One search hit from JSON, covering titles, description, rating, duration, season count, channel
 * number and name, release year, images, the channels where it is available, and its future
 * showings. Most values are kept as text, including duration and season count, while channelNumber
 * is a primitive int.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SearchContent {
    @SerializedName("searchType")
    private String searchType;
    @SerializedName("hashKey")
    private String hashKey;
    /**
     * duration is a String here, whereas FutureShowing.duration is an Integer, so the two can't be
     * compared directly.
     */
    @SerializedName("duration")
    private String duration;
    @SerializedName("title")
    private String title;
    @SerializedName("episodeTitle")
    private String episodeTitle;
    @SerializedName("description")
    private String description;
    @SerializedName("rating")
    private String rating;
    /**
     * Declared as a raw List, so Gson fills it with its default element types, such as String,
     * Double or LinkedTreeMap, and callers must cast each element themselves.
     */
    @SerializedName("ratingDescription")
    private List ratingDescription;
    @SerializedName("availableChannels")
    private List<ActionBanner> availableChannels;
    @SerializedName("futureShowings")
    private List<FutureShowing> futureShowings;
    @SerializedName("images")
    private List<ImageUrl> images;
    @SerializedName("seasonCount")
    private String seasonCount;
    /**
     * A primitive int, so a missing key leaves 0, which can't be told apart from channel 0.
     */
    @SerializedName("channelNumber")
    private int channelNumber;
    @SerializedName("channelName")
    private String channelName;
    @SerializedName("releaseYear")
    private String releaseYear;

    public String getSearchType() {
        return searchType;
    }

    public String getHashKey() {
        return hashKey;
    }

    public String getDuration() {
        return duration;
    }

    public String getTitle() {
        return title;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getRating() {
        return rating;
    }

    public List getRatingDescription() {
        return ratingDescription;
    }

    public List<ImageUrl> getImages() {
        return images;
    }

    public String getSeasonCount() {
        return seasonCount;
    }

    public int getChannelNumber() {
        return channelNumber;
    }

    public String getReleaseYear() {
        return releaseYear;
    }

    public String getChannelName() {
        return channelName;
    }

    public List<FutureShowing> getFutureShowings() {
        return futureShowings;
    }

    public List<ActionBanner> getAvailableChannels() {
        return availableChannels;
    }
}
