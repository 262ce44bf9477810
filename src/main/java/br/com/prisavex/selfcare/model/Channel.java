/*
 * Describes a TV channel as Gson reads it from JSON: number, hash key, images, content type,
 * highlight tiles and two flags. Most fields are also settable by hand. Some JSON keys differ from
 * the field names, so the @SerializedName values set the wire format and must stay unchanged when
 * fields are renamed.
 */
package br.com.prisavex.selfcare.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.StringUtils;

import java.io.Serializable;
import java.util.List;

public class Channel implements Serializable {

    @SerializedName("title")
    private String title;
    /**
     * The JSON key is "channelNumber". If the key is missing, the field keeps its default 0.
     */
    @SerializedName("channelNumber")
    private int number;
    @SerializedName("hashKey")
    private String hashKey;
    @SerializedName("description")
    private String description;
    @SerializedName("urlLogo")
    private String urlLogo;
    @SerializedName("miniCover")
    private String miniCover;
    @SerializedName("urlBackground")
    private String urlBackground;
    /**
     * Deserialized by Gson through PurchaseType's adapter.
     */
    @SerializedName("contentType")
    private PurchaseType contentType;
    @SerializedName("highlights")
    private List<Tile> highlights;

    /**
     * Has a setter but no getter in this class. If the key is missing, it stays false.
     */
    @SerializedName("subscribeEnabled")
    private boolean subscribeEnabled;

    /**
     * The JSON key keeps the spelling "isElegible". The accessors isEligible and setEligible read
     * and write this field, so renaming the key breaks deserialization of the flag.
     */
    @SerializedName("isElegible")
    private boolean isElegible;

    public String getMiniCover() {
        return miniCover;
    }

    public void setMiniCover(String miniCover) {
        this.miniCover = miniCover;
    }

    public void setContentType(PurchaseType contentType) {
        this.contentType = contentType;
    }

    public boolean isEligible() {
        return isElegible;
    }

    public void setEligible(boolean eligible) {
        isElegible = eligible;
    }

    /**
     * Turns a null or empty title into "", so sorting or filtering by title never has to handle
     * null. Lowercasing uses the default locale.
     */
    public String getLowerCaseTitle() {
        return StringUtils.isEmpty(title) ? "" : title.toLowerCase();
    }

    public String getHashKey() {
        return hashKey;
    }

    public void setHashKey(String hashKey) {
        this.hashKey = hashKey;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public List<Tile> getHighlights() {
        return highlights;
    }

    public void setHighlights(List<Tile> highlights) {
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
