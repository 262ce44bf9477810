package br.com.prisavex.selfcare.model;

import br.com.prisavex.selfcare.data.model.Transaction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * members makes earlier serialized forms unreadable. Every non-null field value, such as
 * Transaction, ProductInfo and each ProfileAvatar in teams, must itself be serializable, or
 * writing fails with NotSerializableException.
 */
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
    private Date creation;
    private Date startOffer;
    private Date endOffer;
    private Date startAirTime;
    private Date endAirTime;
    private boolean purchased;
    private PayPerViewType type;
    private LayoutType layoutType;
    private Rating rating;
    private Transaction transaction;
    private String chat;
    private String optionalType;
    /**
     * Boxed but initialized false and only ever set to true, so the getter never returns null. It
     * stays out of equals and hashCode, so marking it never changes either result.
     */
    private Boolean hasAnalyticsBeenFired = false;
    private List<ProductGroup> optionals;
    private String externalLink;
    private String internalLink;
    private String purchaseDate;
    /**
     * Initialized here, so addTeam never hits null. getTeams hands out this same list, so changes
     * callers make through it land in this object.
     */
    private List<ProfileAvatar> teams = new ArrayList<>();
    private ProductInfo offer;
    private String siebelId;
    private int mediaType;
    private boolean mediaSD;
    private String urlTrailer;
    private int position;

    public Boolean getHasAnalyticsBeenFired() {
        return hasAnalyticsBeenFired;
    }

    /**
     * This is the only path to true, and nothing in this class sets the flag back to false.
     */
    public void markAnalyticsFired() {
        hasAnalyticsBeenFired = true;
    }

    public String getSiebelId() {
        // Null maps to "", so callers can concatenate or compare without a null check. A null id
        // and an empty id read back the same.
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

    public Transaction getTransaction() {
        return transaction;
    }

    public void setTransaction(Transaction transaction) {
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

    /**
     * True only when mediaType is 2. An unset mediaType is 0, so a fresh Program gives false.
     */
    public boolean isMediaTypeTwo() {
        return (2 == this.mediaType);

    }

    public List<ProfileAvatar> getTeams() {
        return teams;
    }

    /**
     * Appends without checking for duplicates or null; the same avatar added twice appears twice.
     */
    public void addTeam(ProfileAvatar item) {
        this.teams.add(item);
    }

    /**
     * Uses getClass() rather than instanceof, so a subclass instance never equals a Program.
     * position, siebelId, urlTrailer and hasAnalyticsBeenFired are read neither here nor in
     * hashCode, so changing them never alters either result.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || (this.getClass() != o.getClass())) {
            return false;
        } else {
            Program program = (Program) o;
            return (new org.apache.commons.a.a.b_2())
                    .a(this.relevance, program.relevance)
                    .a(this.duration, program.duration)
                    .a(this.purchased, program.purchased)
                    .d(this.id, program.id)
                    .d(this.title, program.title)
                    .d(this.subtitle, program.subtitle)
                    .d(this.description, program.description)
                    .d(this.releaseYear, program.releaseYear)
                    .d(this.priceLabel, program.priceLabel)
                    .d(this.coverUrl, program.coverUrl)
                    .d(this.backgroundUrl, program.backgroundUrl)
                    .d(this.miniTrailerUrl, program.miniTrailerUrl)
                    .d(this.youtubeId, program.youtubeId)
                    .d(this.category, program.category)
                    .d(this.channelName, program.channelName)
                    .d(this.channelNumber, program.channelNumber)
                    .d(this.genre, program.genre)
                    .d(this.creation, program.creation)
                    .d(this.startOffer, program.startOffer)
                    .d(this.endOffer, program.endOffer)
                    .d(this.startAirTime, program.startAirTime)
                    .d(this.endAirTime, program.endAirTime)
                    .d(this.type, program.type)
                    .d(this.layoutType, program.layoutType)
                    .d(this.rating, program.rating)
                    .d(this.transaction, program.transaction)
                    .d(this.chat, program.chat)
                    .d(this.optionals, program.optionals)
                    .d(this.optionalType, program.optionalType)
                    .d(this.externalLink, program.externalLink)
                    .d(this.internalLink, program.internalLink)
                    .d(this.purchaseDate, program.purchaseDate)
                    .a(this.mediaType, program.mediaType)
                    .a(this.mediaSD, program.mediaSD)
                    .d(this.teams, program.teams)
                    .d(this.offer, program.offer)
                    .b();
        }
    }

    /**
     * Takes exactly the fields equals takes. Keep the two in step when adding a field, since Java
     * requires equal objects to share a hash code.
     */
    public int hashCode() {
        return (new org.apache.commons.a.a.d_2(17, 37))
                .a(this.id)
                .a(this.title)
                .a(this.subtitle)
                .a(this.description)
                .a(this.releaseYear)
                .a(this.priceLabel)
                .a(this.coverUrl)
                .a(this.backgroundUrl)
                .a(this.miniTrailerUrl)
                .a(this.youtubeId)
                .a(this.category)
                .a(this.channelName)
                .a(this.channelNumber)
                .a(this.genre)
                .a(this.relevance)
                .a(this.duration)
                .a(this.creation)
                .a(this.startOffer)
                .a(this.endOffer)
                .a(this.startAirTime)
                .a(this.endAirTime)
                .a(this.purchased)
                .a(this.type)
                .a(this.layoutType)
                .a(this.rating)
                .a(this.transaction)
                .a(this.chat)
                .a(this.optionals)
                .a(this.optionalType)
                .a(this.externalLink)
                .a(this.internalLink)
                .a(this.purchaseDate)
                .a(this.mediaType)
                .a(this.mediaSD)
                .a(this.teams)
                .a(this.offer)
                .a();
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
