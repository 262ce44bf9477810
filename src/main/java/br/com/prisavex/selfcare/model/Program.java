/*
 * Models one program offered for viewing or purchase: catalogue texts, media links, channel data,
 * offer and air times, purchase state, layout and rating, plus attached product groups and team
 * avatars. Most members are plain accessors. The few with logic are the analytics flag, the siebel
 * id getter, the media type check and the team list. equals and hashCode cover the catalogue and
 * purchase fields but leave out the analytics flag, siebelId, urlTrailer and position. Marking
 * analytics or moving a program within a list therefore does not change its identity.
 */
package br.com.prisavex.selfcare.model;

import org.apache.commons.lang3.builder.HashCodeBuilder;

import org.apache.commons.lang3.builder.EqualsBuilder;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Program implements Serializable {
    private String id;
    private String title;
    private String subtitle;
    private String description;
    private String releaseYear;
    private String priceLabel;
    private String coverUrl;
    private String backgroundUrl;
    private String miniTrailerUrl;
    private String youtubeId;
    private String category;
    private String channelName;
    private String channelNumber;
    private String genre;
    private int relevance;
    private int duration;
    /**
     * Has no accessor in this class but is compared in equals and hashCode, together with
     * category, endOffer and endAirTime, which have setters only.
     */
    private Date creation;
    private Date startOffer;
    private Date endOffer;
    private Date startAirTime;
    private Date endAirTime;
    private boolean purchased;
    private PayPerViewType type;
    /**
     * Its isList flag tells whether this program uses one of the list layouts; it is null until
     * setLayoutType is called.
     */
    private LayoutType layoutType;
    private Rating rating;
    /**
     * Fully qualified ProductInfo from the data package, distinct from the same-package
     * ProductInfo held in offer. Both are compared in equals.
     */
    private br.com.prisavex.selfcare.data.model.ProductInfo transaction;
    private String chat;
    private String optionalType;
    /**
     * Boxed but starts as false. In this class it is only turned to true by markAnalyticsFired and
     * is never reset.
     */
    private Boolean hasAnalyticsBeenFired = false;
    /**
     * Has no accessor here, but it takes part in equals and hashCode, which therefore walk into
     * the full ProductGroup graph.
     */
    private List<ProductGroup> optionals;
    private String externalLink;
    private String internalLink;
    private String purchaseDate;
    /**
     * Created empty so that addTeam works without a setter. getTeams returns this same list, so
     * edits through it change equality and hash.
     */
    private List<ProfileAvatar> teams = new ArrayList<>();
    private ProductInfo offer;
    private String siebelId;
    /**
     * A raw int code; the only value tested in this class is 2, by isMediaTypeTwo.
     */
    private int mediaType;
    private boolean mediaSD;
    private String urlTrailer;
    /**
     * Not part of equals or hashCode, so two programs that differ only in position are equal and
     * hash alike.
     */
    private int position;

    public Boolean getHasAnalyticsBeenFired() {
        return hasAnalyticsBeenFired;
    }

    public void markAnalyticsFired() {
        hasAnalyticsBeenFired = true;
    }

    public String getSiebelId() {
        // Never returns null: an unset id comes back as an empty string, while the field itself
        // keeps null.
        return siebelId == null ? "" : siebelId;
    }

    public void setSiebelId(String siebelId) {
        this.siebelId = siebelId;
    }

    public String getUrlTrailer() {
        return urlTrailer;
    }

    public void setUrlTrailer(String urlTrailer) {
        this.urlTrailer = urlTrailer;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public boolean isMediaSD() {
        return mediaSD;
    }

    public void setMediaSD(boolean mediaSD) {
        this.mediaSD = mediaSD;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    public String getInternalLink() {
        return internalLink;
    }

    public void setInternalLink(String internalLink) {
        this.internalLink = internalLink;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReleaseYear() {
        return releaseYear;
    }

    public void setReleaseYear(String releaseYear) {
        this.releaseYear = releaseYear;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    public void setPriceLabel(String priceLabel) {
        this.priceLabel = priceLabel;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getMiniTrailerUrl() {
        return miniTrailerUrl;
    }

    public void setMiniTrailerUrl(String miniTrailerUrl) {
        this.miniTrailerUrl = miniTrailerUrl;
    }

    public String getYoutubeId() {
        return youtubeId;
    }

    public void setYoutubeId(String youtubeId) {
        this.youtubeId = youtubeId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getRelevance() {
        return relevance;
    }

    public void setRelevance(int relevance) {
        this.relevance = relevance;
    }

    public Date getStartOffer() {
        return startOffer;
    }

    public void setStartOffer(Date startOffer) {
        this.startOffer = startOffer;
    }

    public void setEndOffer(Date endOffer) {
        this.endOffer = endOffer;
    }

    public Date getStartAirTime() {
        return startAirTime;
    }

    public void setStartAirTime(Date startAirTime) {
        this.startAirTime = startAirTime;
    }

    public void setEndAirTime(Date endAirTime) {
        this.endAirTime = endAirTime;
    }

    public PayPerViewType getType() {
        return type;
    }

    public void setType(PayPerViewType type) {
        this.type = type;
    }

    public LayoutType getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(LayoutType layoutType) {
        this.layoutType = layoutType;
    }

    public Rating getRating() {
        return rating;
    }

    public void setRating(Rating rating) {
        this.rating = rating;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public br.com.prisavex.selfcare.data.model.ProductInfo getTransaction() {
        return transaction;
    }

    public void setTransaction(br.com.prisavex.selfcare.data.model.ProductInfo transaction) {
        this.transaction = transaction;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelNumber() {
        return channelNumber;
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }

    public String getChat() {
        return chat;
    }

    public void setChat(String chat) {
        this.chat = chat;
    }

    public String getOptionalType() {
        return optionalType;
    }

    public void setOptionalType(String optionalType) {
        this.optionalType = optionalType;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public ProductInfo getOffer() {
        return offer;
    }

    public void setOffer(ProductInfo offer) {
        this.offer = offer;
    }

    public boolean isMediaTypeTwo() {
        // True only for exactly 2. The default of 0, before setMediaType is called, gives false.
        return (2 == this.mediaType);

    }

    public List<ProfileAvatar> getTeams() {
        return teams;
    }

    public void addTeam(ProfileAvatar item) {
        this.teams.add(item);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || (this.getClass() != o.getClass())) {
            return false;
        } else {
            Program program = (Program) o;
            // The primitive fields go first, so a mismatch in relevance, duration or purchased
            // ends the comparison before any string, date or list is read. The lists optionals and
            // teams compare element by element in order.
            return (new EqualsBuilder())
                    .append(this.relevance, program.relevance)
                    .append(this.duration, program.duration)
                    .append(this.purchased, program.purchased)
                    .append(this.id, program.id)
                    .append(this.title, program.title)
                    .append(this.subtitle, program.subtitle)
                    .append(this.description, program.description)
                    .append(this.releaseYear, program.releaseYear)
                    .append(this.priceLabel, program.priceLabel)
                    .append(this.coverUrl, program.coverUrl)
                    .append(this.backgroundUrl, program.backgroundUrl)
                    .append(this.miniTrailerUrl, program.miniTrailerUrl)
                    .append(this.youtubeId, program.youtubeId)
                    .append(this.category, program.category)
                    .append(this.channelName, program.channelName)
                    .append(this.channelNumber, program.channelNumber)
                    .append(this.genre, program.genre)
                    .append(this.creation, program.creation)
                    .append(this.startOffer, program.startOffer)
                    .append(this.endOffer, program.endOffer)
                    .append(this.startAirTime, program.startAirTime)
                    .append(this.endAirTime, program.endAirTime)
                    .append(this.type, program.type)
                    .append(this.layoutType, program.layoutType)
                    .append(this.rating, program.rating)
                    .append(this.transaction, program.transaction)
                    .append(this.chat, program.chat)
                    .append(this.optionals, program.optionals)
                    .append(this.optionalType, program.optionalType)
                    .append(this.externalLink, program.externalLink)
                    .append(this.internalLink, program.internalLink)
                    .append(this.purchaseDate, program.purchaseDate)
                    .append(this.mediaType, program.mediaType)
                    .append(this.mediaSD, program.mediaSD)
                    .append(this.teams, program.teams)
                    .append(this.offer, program.offer)
                    .isEquals();
        }
    }

    public int hashCode() {
        // Mirrors the fields of equals so equal programs hash alike. Each list hashes through all
        // its elements, so a large optionals graph is walked whole on every call. Example of the
        // fold: starting at 17, a null id gives 17*37 = 629 before title is added.
        return (new HashCodeBuilder(17, 37))
                .append(this.id)
                .append(this.title)
                .append(this.subtitle)
                .append(this.description)
                .append(this.releaseYear)
                .append(this.priceLabel)
                .append(this.coverUrl)
                .append(this.backgroundUrl)
                .append(this.miniTrailerUrl)
                .append(this.youtubeId)
                .append(this.category)
                .append(this.channelName)
                .append(this.channelNumber)
                .append(this.genre)
                .append(this.relevance)
                .append(this.duration)
                .append(this.creation)
                .append(this.startOffer)
                .append(this.endOffer)
                .append(this.startAirTime)
                .append(this.endAirTime)
                .append(this.purchased)
                .append(this.type)
                .append(this.layoutType)
                .append(this.rating)
                .append(this.transaction)
                .append(this.chat)
                .append(this.optionals)
                .append(this.optionalType)
                .append(this.externalLink)
                .append(this.internalLink)
                .append(this.purchaseDate)
                .append(this.mediaType)
                .append(this.mediaSD)
                .append(this.teams)
                .append(this.offer)
                .toHashCode();
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
