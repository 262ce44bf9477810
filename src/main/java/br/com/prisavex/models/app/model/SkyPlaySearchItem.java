/*
 * Holds one search result: cover images, season span, search category, parental rating, pricing
 * and descriptive text. When its own field fails the TextChecks.RequestMethod test, each cover
 * getter falls back, in order, to the vertical cover, the horizontal cover and the background, so
 * one usable image is enough for both getters to return it. The nested TYPE enum parses TV or
 * STREAM from text, ignoring case.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import x.TextChecks;

public class SkyPlaySearchItem implements Serializable {
    private String coverIcon;
    private boolean isCvod;
    private String firstSeasonYear;
    private String lastSeasonYear;
    private Integer seasonCount;
    private SkyPlaySearchType searchType;
    private ProgramRating parentalRating;
    private String hashKey;
    private Boolean isBlocked;
    private String coverHorizontal;
    private String coverVertical;
    private String description;
    private String background;
    private String title;
    private String year;
    private String duration;
    private String price;
    private List<Object> images = new ArrayList<>();
    private TYPE type;

    public enum TYPE {
        TV, STREAM;

        /**
         * Matches against the constant name, since toString is not overridden, ignoring case:
         * "stream" gives STREAM. Unknown text and null give null.
         */
        public static TYPE fromString(String text) {
            for (TYPE type : TYPE.values()) {
                if (type.toString().equalsIgnoreCase(text)) {
                    return type;
                }
            }
            return null;
        }
    }

    public void setCoverIcon(String coverIcon) {
        this.coverIcon = coverIcon;
    }

    public boolean isCvod() {
        return isCvod;
    }

    public void setCvod(boolean cvod) {
        isCvod = cvod;
    }

    public String getFirstSeasonYear() {
        return firstSeasonYear;
    }

    public void setFirstSeasonYear(String firstSeasonYear) {
        this.firstSeasonYear = firstSeasonYear;
    }

    public String getLastSeasonYear() {
        return lastSeasonYear;
    }

    public void setLastSeasonYear(String lastSeasonYear) {
        this.lastSeasonYear = lastSeasonYear;
    }

    public Integer getSeasonCount() {
        return seasonCount;
    }

    public void setSeasonCount(Integer seasonCount) {
        this.seasonCount = seasonCount;
    }

    public SkyPlaySearchType getSearchType() {
        return searchType;
    }

    public void setSearchType(SkyPlaySearchType searchType) {
        this.searchType = searchType;
    }

    public void setType(TYPE type) {
        this.type = type;
    }

    public ProgramRating getParentalRating() {
        return parentalRating;
    }

    public void setParentalRating(ProgramRating parentalRating) {
        this.parentalRating = parentalRating;
    }

    public String getHashKey() {
        return hashKey;
    }

    public void setHashKey(String hashKey) {
        this.hashKey = hashKey;
    }

    public void setIsBlocked(Boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    public String getCoverVertical() {
        // For example, if RequestMethod holds for coverVertical and coverHorizontal is "h.jpg",
        // the fallback returns "h.jpg" here, so both cover getters give the same image.
        return TextChecks.RequestMethod((CharSequence) coverVertical) ? getFallbackCover() : coverVertical;
    }

    public void setCoverVertical(String coverVertical) {
        this.coverVertical = coverVertical;
    }

    public String getCoverHorizontal() {
        return TextChecks.RequestMethod((CharSequence) coverHorizontal) ? getFallbackCover() : coverHorizontal;
    }

    public void setCoverHorizontal(String coverHorizontal) {
        this.coverHorizontal = coverHorizontal;
    }

    /**
     * Tries the fields in a fixed order, vertical, then horizontal, then background, returning the
     * first for which TextChecks.RequestMethod is false. Changing the order changes which image
     * both cover getters show when their own field is rejected.
     */
    private String getFallbackCover() {
        if (!TextChecks.RequestMethod((CharSequence) coverVertical)) {
            return coverVertical;
        }
        if (!TextChecks.RequestMethod((CharSequence) coverHorizontal)) {
            return coverHorizontal;
        }
        if (!TextChecks.RequestMethod((CharSequence) background)) {
            return background;
        }
        // Reached only when all three fields are rejected, so both cover getters return null.
        return null;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public Boolean isBlocked() {
        return isBlocked;
    }

    public boolean isSerie() {
        // True only for SkyPlaySearchType.SERIE; a null searchType gives false.
        return searchType == SkyPlaySearchType.SERIE;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLowerCaseTitle() {
        // Empty string when TextChecks.RequestMethod holds for the title, otherwise the title
        // lowercased with the default locale.
        return TextChecks.RequestMethod((CharSequence) title) ? "" : title.toLowerCase();
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
