/*
 * Describes a channel as Gson reads it from JSON, pairing identity fields (number, title, hashKey)
 * with image URLs, highlight items, flags and a description. Fields are plain mutable state with
 * accessors and no validation. contentType and subscribeEnabled can be set but have no getter
 * here.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import x.TextChecks;

public class SkyPlayChannel implements Serializable {

    /**
     * The JSON key channelNumber lands in the field number, which the accessors expose as
     * getChannelNumber and setChannelNumber; a missing key leaves 0.
     */
    @SerializedName("channelNumber")
    private int number;

    @SerializedName("contentType")
    private ContentTypeEnum contentType;

    @SerializedName("title")
    private String title;

    @SerializedName("hashKey")
    private String hashKey;

    @SerializedName(value = "urlLogo")
    private String urlLogo;

    @SerializedName(value = "urlBackground")
    private String urlBackground;

    @SerializedName(value = "miniCover")
    private String miniCover;

    @SerializedName(value = "highlights")
    private List<SkyPlayPageComponentItem> highlights;

    /**
     * Gson fills this from the key isElegible, spelled as in the field; both primitive booleans
     * stay false when their keys are absent.
     */
    @SerializedName("isElegible")
    private boolean isElegible;

    @SerializedName("subscribeEnabled")
    private boolean subscribeEnabled;

    @SerializedName("description")
    private String description;

    public int getChannelNumber() {
        return number;
    }

    public void setChannelNumber(int number) {
        this.number = number;
    }

    public String getMiniCover() {
        return miniCover;
    }

    public void setMiniCover(String miniCover) {
        this.miniCover = miniCover;
    }

    /*
     * Getters and Setters
     * */

    public String getTitle() {
        return title;
    }

    public void setContentType(ContentTypeEnum contentType) {
        this.contentType = contentType;
    }

    public boolean isElegible() {
        return isElegible;
    }

    public void setElegible(boolean elegible) {
        isElegible = elegible;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Gives an empty string when TextChecks.RequestMethod accepts the title, otherwise the title
     * lowercased with the default locale's rules.
     */
    public String getLowerCaseTitle() {
        return TextChecks.RequestMethod((CharSequence) title) ? "" : title.toLowerCase();
    }
    public String getHashKey() {
        return hashKey;
    }

    public void setHashKey(String hashKey) {
        this.hashKey = hashKey;
    }

    public String getUrlLogo() {
        return urlLogo;
    }

    public void setUrlLogo(String urlLogo) {
        this.urlLogo = urlLogo;
    }

    public String getUrlBackground() {
        return urlBackground;
    }

    public void setUrlBackground(String urlBackground) {
        this.urlBackground = urlBackground;
    }

    public List<SkyPlayPageComponentItem> getHighlights() {
        return highlights;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getHighlights.
     */
    public void setHighlights(List<SkyPlayPageComponentItem> highlights) {
        this.highlights = highlights;
    }

    public void setSubscribeEnabled(boolean subscribeEnabled) {
        this.subscribeEnabled = subscribeEnabled;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
