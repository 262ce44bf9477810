/*
 * Mutable, serializable holder for the details of one piece of content: titles, description,
 * rating, channel, image, pricing, action data and a list of future showings. It carries no Gson
 * annotations, so callers fill it field by field through setters and read it back through getters.
 * A boolean passed at construction is what isLoading() reports, and the no-argument constructor
 * sets it to false.
 */
package br.com.prisavex.selfcare.model;

import java.io.Serializable;
import java.util.List;

import br.com.prisavex.selfcare.data.model.FutureShowing;

public class ContentDetails implements Serializable {

    private String hashKey;

    private String channelName;

    private String title;

    private String description;

    private String episodeTitle;

    private String rating;

    private String duration;

    private String releaseYear;

    private String seasonCount;

    private String image;

    private String programId;

    /**
     * Defaults to 0 until setChannelNumber is called, so 0 cannot be told apart from an unset
     * channel number.
     */
    private int channelNumber;

    private boolean isLoading;

    private String searchType;

    private String channelLogo;

    private int pageCount;

    /**
     * Raw List, so its elements are untyped and any code reading them must cast them itself.
     */
    private List ratingDescription;

    private String action;

    private String actionValue;

    private String price;

    /**
     * Written through setIsCvod and read through isCvod; it stays false until set.
     */
    private boolean isCvod;

    private List<FutureShowing> futureShowings;

    /**
     * Leaves every other field null or zero; the explicit false repeats the Java default for a
     * boolean field.
     */
    public ContentDetails(){
        isLoading = false;
    }

    /**
     * This is the only way to start with isLoading true, since the class has no setter that
     * changes it afterwards.
     */
    public ContentDetails(boolean isLoading){
        this.isLoading = isLoading;
    }

    public void setChannelLogo(String channelLogo) {
        this.channelLogo = channelLogo;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getHashKey() {
        return hashKey;
    }

    public void setHashKey(String hashKey) {
        this.hashKey = hashKey;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEpisodeTitle(String episodeTitle) {
        this.episodeTitle = episodeTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list are visible
     * through this object.
     */
    public void setRatingDescription(List ratingDescription) {
        this.ratingDescription = ratingDescription;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSeasonCount(String seasonCount) {
        this.seasonCount = seasonCount;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setChannelNumber(int channelNumber) {
        this.channelNumber = channelNumber;
    }

    public int getChannelNumber() {
        return channelNumber;
    }

    public void setReleaseYear(String releaseYear) {
        this.releaseYear = releaseYear;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Keeps the given list reference in the same way as setRatingDescription, and a null argument
     * is stored as null.
     */
    public void setFutureShowings(List<FutureShowing> futureShowings) {
        this.futureShowings = futureShowings;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionValue() {
        return actionValue;
    }

    public void setActionValue(String actionValue) {
        this.actionValue = actionValue;
    }

    public void setIsCvod(boolean isCvod) {
        this.isCvod = isCvod;
    }

    public boolean isCvod() {
        return isCvod;
    }
}
