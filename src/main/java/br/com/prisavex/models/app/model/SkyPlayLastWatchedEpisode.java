/*
 * Holds a last-watched episode's number, title, subtitle, hashKey, contentId, progress and a
 * nested player position, all as nullable boxed or string values. number, subtitle,
 * percentageWatched and currentPositionInMinutes only have setters here, while title, hashKey,
 * contentId and currentPositionPlayer can also be read.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

public class SkyPlayLastWatchedEpisode implements Serializable {

    private Integer number;
    private String title;
    private String subtitle;
    private String hashKey;
    private Integer contentId;
    private Integer percentageWatched;
    private String currentPositionInMinutes;

    /**
     * Null until setCurrentPositionPlayer runs, so callers of getCurrentPositionPlayer must handle
     * null before reading its position.
     */
    private PositionPlayer currentPositionPlayer;

    public void setNumber(Integer number) {
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHashKey() {
        return hashKey;
    }

    public void setHashKey(String hashKey) {
        this.hashKey = hashKey;
    }

    public Integer getContentId() {
        return contentId;
    }

    public void setContentId(Integer contentId) {
        this.contentId = contentId;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setPercentageWatched(Integer percentageWatched) {
        this.percentageWatched = percentageWatched;
    }

    public void setCurrentPositionInMinutes(String currentPositionInMinutes) {
        this.currentPositionInMinutes = currentPositionInMinutes;
    }

    public PositionPlayer getCurrentPositionPlayer() {
        return currentPositionPlayer;
    }

    public void setCurrentPositionPlayer(PositionPlayer currentPositionPlayer) {
        this.currentPositionPlayer = currentPositionPlayer;
    }

    /**
     * Static, so it keeps no reference to an enclosing instance. It implements Serializable
     * because it is a field of a Serializable class, and serializing an owner that holds a
     * non-Serializable value would throw NotSerializableException.
     */
    public static class PositionPlayer implements Serializable {
        private Integer skyOnDemandContentId;

        private Integer position;

        public void setSkyOnDemandContentId(Integer skyOnDemandContentId) {
            this.skyOnDemandContentId = skyOnDemandContentId;
        }

        public Integer getPosition() {
            return position;
        }

        public void setPosition(Integer position) {
            this.position = position;
        }
    }
}
