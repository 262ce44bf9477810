/*
 * Holds one media entry read by Gson. It covers titles, images, trailers, schedule dates, price,
 * rating, purchase state, channel data, a ProductInfo transaction, a ProductBanner offer and a
 * list of UserProfile2 teams. Unlike the other models, its fields are protected and a few have
 * setters (id, title, price, description, layout type, background, type and optional type). Code
 * can therefore build or adjust an item locally as well as read one from JSON. CatalogItem uses
 * these objects in its pay-per-view list.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class MediaItem {
    /**
     * The JSON key "id" lands in mediaId; the getter and setter use that name, and writing back
     * emits "id".
     */
    @SerializedName("id")
    protected String mediaId;
    @SerializedName("title")
    protected String title;
    @SerializedName("subtitle")
    protected String subtitle;
    @SerializedName("description")
    protected String description;
    /**
     * type, layoutType and typeOptional are three separate strings; no code here checks them
     * against a fixed set of values.
     */
    @SerializedName("type")
    protected String type;
    @SerializedName("layoutType")
    protected String layoutType;
    /**
     * The release year is text, not a number.
     */
    @SerializedName("releaseYear")
    protected String releaseYear;
    @SerializedName("cover")
    protected String cover;
    @SerializedName("background")
    protected String background;
    @SerializedName("miniTrailer")
    protected String miniTrailer;
    @SerializedName("youtube")
    protected String youtube;
    /**
     * The four Date fields are parsed by the Gson instance's date handling. Each stays null when
     * its key is absent, so callers must check before comparing.
     */
    @SerializedName("startDate")
    protected Date startDate;
    @SerializedName("expirationDate")
    protected Date expirationDate;
    @SerializedName("startAirTime")
    protected Date startAirTime;
    @SerializedName("endAirTime")
    protected Date endAirTime;
    /**
     * Primitive, so an absent "relevance" reads as 0.
     */
    @SerializedName("relevance")
    protected int relevance;
    @SerializedName("price")
    protected String price;
    @SerializedName("rating")
    protected String rating;
    /**
     * An absent key reads as false, so missing data cannot be told apart from not purchased.
     */
    @SerializedName("alreadyPurchased")
    protected boolean alreadyPurchased;
    /**
     * An absent "duration" reads as 0.
     */
    @SerializedName("duration")
    protected int duration;
    @SerializedName("genre")
    protected String genre;
    @SerializedName("channelNumber")
    protected String channelNumber;
    @SerializedName("channelName")
    protected String channelName;
    @SerializedName("transaction")
    protected ProductInfo transaction;
    @SerializedName("chat")
    protected String chat;
    @SerializedName("typeOptional")
    protected String typeOptional;
    @SerializedName("internalLink")
    protected String internalLink;
    @SerializedName("externalLink")
    protected String externalLink;
    @SerializedName("urlTrailer")
    protected String urlTrailer;
    /**
     * Unlike startDate and the air times, the purchase date stays a string and is not parsed.
     */
    @SerializedName("purchaseDate")
    protected String purchaseDate;
    /**
     * Primitive int, so an absent key gives 0, which is indistinguishable from a sent 0.
     */
    @SerializedName("mediaType")
    protected int mediaType;
    /**
     * An absent key reads as false.
     */
    @SerializedName("mediaSD")
    protected boolean mediaSD;
    @SerializedName("offer")
    protected ProductBanner offer;
    /**
     * Null when the key is absent.
     */
    @SerializedName("teams")
    protected List<UserProfile2> teams;

    public String getUrlTrailer() {
        return urlTrailer;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public String getReleaseYear() {
        return releaseYear;
    }

    public String getCover() {
        return cover;
    }

    public String getBackground() {
        return background;
    }

    public String getMiniTrailer() {
        return miniTrailer;
    }

    public String getYoutube() {
        return youtube;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public Date getStartAirTime() {
        return startAirTime;
    }

    public Date getEndAirTime() {
        return endAirTime;
    }

    public int getRelevance() {
        return relevance;
    }

    public String getPrice() {
        return price;
    }

    public String getRating() {
        return rating;
    }

    public boolean getAlreadyPurchased() {
        return alreadyPurchased;
    }

    public int getDuration() {
        return duration;
    }

    public String getGenre() {
        return genre;
    }

    public String getChannelNumber() {
        return channelNumber;
    }

    public String getChannelName() {
        return channelName;
    }

    public ProductInfo getTransaction() {
        return transaction;
    }

    public String getChat() {
        return chat;
    }

    public String getTypeOptional() {
        return typeOptional;
    }

    public String getInternalLink() {
        return internalLink;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public int getMediaType() {
        return mediaType;
    }

    public boolean getMediaSD() {
        return mediaSD;
    }

    public ProductBanner getOffer() {
        return offer;
    }

    public List<UserProfile2> getTeams() {
        return teams;
    }

    /**
     * Setters cover only a subset of fields; the rest change only through deserialization or
     * through subclass access to the protected fields.
     */
    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeOptional(String typeOptional) {
        this.typeOptional = typeOptional;
    }


}
