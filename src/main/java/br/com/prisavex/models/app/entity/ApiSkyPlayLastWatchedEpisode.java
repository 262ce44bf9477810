/*
 * An episode record with watch progress, read from JSON and exposed by getters. Unlike
 * ApiSkyPlayEpisode, its currentPositionPlayer is an object, a PositionPlayer holding a position
 * and a content id. Each of its fields stays null when its key is absent.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiSkyPlayLastWatchedEpisode implements Serializable {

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

    /**
     * Position appears twice: currentPositionInMinutes as a String, and
     * currentPositionPlayer.position as an Integer; the class does not relate the two.
     */
    @SerializedName("currentPositionInMinutes")
    private String currentPositionInMinutes;

    @SerializedName("currentPositionPlayer")
    private PositionPlayer currentPositionPlayer;

    /**
     * PositionPlayer is a non-static inner class, so each instance belongs to an enclosing
     * ApiSkyPlayLastWatchedEpisode.
     */
    public class PositionPlayer implements Serializable {

        @SerializedName("position")
        private Integer position;

        /**
         * This key starts with a capital letter and must match the JSON exactly, because Gson
         * compares names case-sensitively.
         */
        @SerializedName("SkyOnDemandContentId")
        private Integer skyOnDemandContentId;

        public PositionPlayer() {
        }

        public Integer getSkyOnDemandContentId() {
            return skyOnDemandContentId;
        }

        public Integer getPosition() {
            return position;
        }
    }

    public ApiSkyPlayLastWatchedEpisode() {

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

    public PositionPlayer getCurrentPositionPlayer() {
        return currentPositionPlayer;
    }
}
