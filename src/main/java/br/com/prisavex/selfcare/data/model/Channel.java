/*
 * Describes a channel as read by Gson: title, number, logo, eligibility flags, a highlights shelf,
 * an offer tag and image lists. Several fields take a JSON key that differs from the field name,
 * so match payloads by the SerializedName value.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Channel implements Serializable {

    @SerializedName("title")
    private String title;

    /**
     * Filled from shortDescription; getDescription returns it unchanged.
     */
    @SerializedName("shortDescription")
    private String description;

    @SerializedName("channelNumber")
    private int number;

    @SerializedName("urlLogo")
    private String urlImage;

    @SerializedName("hashKey")
    private String hashKey;

    /**
     * Boxed with a false default, so getIsEligible returns false when the key is absent but null
     * if the payload sends null.
     */
    @SerializedName("isEligible")
    private Boolean isEligible = false;

    @SerializedName("subscribeEnabled")
    private boolean subscribeEnabled;

    /**
     * The highlights object is parsed as a full ContentShelf, and getComponent returns it.
     */
    @SerializedName("highlights")
    private ContentShelf component;

    @SerializedName("backgroundImages")
    private List<ImageInfo> backgroundImages = new ArrayList<>();

    @SerializedName("logoImages")
    private List<ImageInfo> logoImages = new ArrayList<>();

    @SerializedName("tags")
    private ContentOffer tag;

    public ContentOffer getTag() {
        return tag;
    }

    public List<ImageInfo> getBackgroundImages() {
        return backgroundImages;
    }

    public int getNumber() {
        return number;
    }

    public String getHashKey() {
        return hashKey;
    }

    public Boolean getIsEligible() {
        return isEligible;
    }

    public String getTitle() {
        return title;
    }

    public boolean getSubscribeEnabled() {
        return subscribeEnabled;
    }

    public ContentShelf getComponent() {
        return component;
    }

    public String getDescription() {
        return description;
    }

    public String getUrlImage() {
        return urlImage;
    }
}
