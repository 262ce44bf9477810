/*
 * Holds one result row of a guide search as a mutable bean. Callers fill it through its setters
 * and read back a subset of the fields through its getters. The isLoading flag is written only at
 * construction and has no setter, so an item built as a loading placeholder stays one for its
 * whole life. The no-argument constructor routes through the mask constructor with bit 0 set,
 * which yields isLoading false. No value is validated, so every reference field starts as null
 * until its setter is called.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;
import java.util.List;

import br.com.prisavex.selfcare.data.model.FutureShowing;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GuideSearchItem implements Serializable {

    private String title;
    private String episodeTitle;
    private String seasonCount;
    private String duration;
    private String channelLogo;
    private String channelName;
    private String rating;
    private Integer channelNumber;
    private String image;
    private String description;
    private boolean isLoading;
    /**
     * Declared with a wildcard so that a list of any FutureShowing subtype can be stored; the
     * setter keeps the given list reference as it is.
     */
    private List<? extends FutureShowing> futureShowings;
    private String hashKey;
    private String searchType;
    private String programId;
    private String releaseYear;
    private Integer pageCount;
    private String action;
    private String actionValue;
    private String coverIcon;
    /**
     * Boxed, so besides true and false it can also hold null, which it does until setCvod is
     * called.
     */
    private Boolean isCvod;
    private String price;

    public GuideSearchItem() {
        // Mask 1 has bit 0 set, so the false passed here is replaced by the default false and
        // isLoading ends up false.
        this(false, 1, null);
    }

    /**
     * Only this constructor writes isLoading; all other fields are left at null.
     */
    public GuideSearchItem(boolean isLoading) {
        this.isLoading = isLoading;
    }

    // Bit 0 of the mask selects the default value for isLoading
    public GuideSearchItem(boolean isLoading, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 gives false whatever isLoading holds, while mask 0 passes isLoading
        // through unchanged. Higher bits of the mask and the marker are never read.
        this((mask & 1) != 0 ? false : isLoading);
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public final void setHashKey(String hashKey) {
        this.hashKey = hashKey;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setEpisodeTitle(String episodeTitle) {
        this.episodeTitle = episodeTitle;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getRating() {
        return this.rating;
    }

    public final void setRating(String rating) {
        this.rating = rating;
    }

    public final void setFutureShowings(List<? extends FutureShowing> futureShowings) {
        this.futureShowings = futureShowings;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final String getImage() {
        return this.image;
    }

    public final void setSeasonCount(String seasonCount) {
        this.seasonCount = seasonCount;
    }

    public final void setProgramId(String programId) {
        this.programId = programId;
    }

    public final String getProgramId() {
        return this.programId;
    }

    public final void setChannelNumber(Integer channelNumber) {
        this.channelNumber = channelNumber;
    }

    /**
     * Returns null if setChannelNumber was never called or was given null; unboxing the result
     * straight to int would then throw NullPointerException.
     */
    public final Integer getChannelNumber() {
        return this.channelNumber;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public final void setReleaseYear(String releaseYear) {
        this.releaseYear = releaseYear;
    }

    public final void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public final void setChannelLogo(String channelLogo) {
        this.channelLogo = channelLogo;
    }

    public final void setAction(String action) {
        this.action = action;
    }

    public final String getAction() {
        return this.action;
    }

    public final String getActionValue() {
        return this.actionValue;
    }

    public final void setActionValue(String actionValue) {
        this.actionValue = actionValue;
    }

    public final String getCoverIcon() {
        return this.coverIcon;
    }

    public final void setCoverIcon(String coverIcon) {
        this.coverIcon = coverIcon;
    }

    public final void setCvod(Boolean isCvod) {
        this.isCvod = isCvod;
    }
}
