/*
 * Records the last watched episode of a series for ProgramDetails: number, title, subtitle, ids
 * and progress. The player position comes as a nested PlaybackPosition object rather than a plain
 * number.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WatchedEpisode implements Serializable {

    @SerializedName("number")
    private Integer number;

    @SerializedName("title")
    private String title;

    @SerializedName("hashKey")
    private String hashKey;

    @SerializedName("contentId")
    private Integer contentId;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("percentageWatched")
    private Integer percentageWatched;

    @SerializedName("currentPositionInMinutes")
    private String currentPositionInMinutes;

    /**
     * Parsed as an object holding a content id and a position, not an Integer as in ContentTile,
     * Episode and ProgramDetails.
     */
    @SerializedName("currentPositionPlayer")
    private PlaybackPosition currentPositionPlayer;

    /**
     * Non-static inner class, so each instance holds a hidden reference to an enclosing
     * WatchedEpisode, and Java serialization writes that outer object too.
     */
    public class PlaybackPosition implements Serializable {

        /**
         * The key starts with a capital letter, and Gson matches keys case-sensitively, so payload
         * casing must match exactly.
         */
        @SerializedName("SkyOnDemandContentId")
        private Integer skyOnDemandContentId;

        @SerializedName("position")
        private Integer position;

        public Integer getSkyOnDemandContentId() {
            return skyOnDemandContentId;
        }

        public Integer getPosition() {
            return position;
        }
    }

    public Integer getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public String getHashKey() {
        return hashKey;
    }

    public Integer getContentId() {
        return contentId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Integer getPercentageWatched() {
        return percentageWatched;
    }

    public String getCurrentPositionInMinutes() {
        return currentPositionInMinutes;
    }

    public PlaybackPosition getCurrentPositionPlayer() {
        return currentPositionPlayer;
    }
}
