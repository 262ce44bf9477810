/*
 * A channel as read from JSON, exposed through getters only. Several Java names differ from their
 * keys: channelNumber becomes number, highlights becomes component, urlLogo becomes urlImage, tags
 * becomes tag and shortDescription becomes description.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApiSkyPlayChannel implements Serializable {

    @SerializedName("title")
    private String title;
    @SerializedName("channelNumber")
    private int number;
    @SerializedName("hashKey")
    private String hashKey;
    /**
     * Defaults to FALSE, so a missing key reads as false rather than null; subscribeEnabled is a
     * primitive and defaults to false the same way.
     */
    @SerializedName("isEligible")
    private Boolean isEligible = Boolean.FALSE;
    @SerializedName("subscribeEnabled")
    private boolean subscribeEnabled;
    @SerializedName("highlights")
    private ApiSkyPlayPageComponent component;

    @SerializedName("urlLogo")
    private String urlImage;

    /**
     * Both image lists start empty, so their getters return a list even when the JSON omits the
     * key. getBackgroundImages hands out the stored list, not a copy.
     */
    @SerializedName("backgroundImages")
    private List<ApiImage> backgroundImages = new ArrayList<>();
    @SerializedName("logoImages")
    private List<ApiImage> logoImages = new ArrayList<>();
    @SerializedName("tags")
    private ApiSkyPlayTags tag;

    @SerializedName("shortDescription")
    private String description;

    public ApiSkyPlayChannel() {
    }

    public ApiSkyPlayTags getTag() {
        return tag;
    }

    public List<ApiImage> getBackgroundImages() {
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

    public boolean isSubscribeEnabled() {
        return subscribeEnabled;
    }

    public ApiSkyPlayPageComponent getComponent() {
        return component;
    }

    public String getDescription() {
        return description;
    }

    public String getUrlImage() {
        return urlImage;
    }
}
