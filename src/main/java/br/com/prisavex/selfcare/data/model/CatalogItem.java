/*
 * Describes one catalog entry read by Gson, with text, image and video fields and a price kept as
 * a string. It nests two lists: optional item groups, each holding DetailItem entries, and a
 * pay-per-view list of MediaItem entries. There are no setters or constructors, so values come
 * only from deserialization.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CatalogItem {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;
    @SerializedName("description")
    private String description;
    @SerializedName("cover")
    private String cover;
    @SerializedName("backgroundImage")
    private String backgroundImage;
    @SerializedName("miniTrailer")
    private String miniTrailer;
    @SerializedName("youtube")
    private String youtube;
    /**
     * The singular JSON key "optionalItemGroup" maps to this plural list. When the key is absent
     * the list stays null, so callers must check before iterating.
     */
    @SerializedName("optionalItemGroup")
    private List<OptionalItemGroup> optionalItemGroups;
    @SerializedName("payperviewList")
    private List<MediaItem> payperviewList;
    @SerializedName("externalLink")
    private String externalLink;
    @SerializedName("internalLink")
    private String internalLink;
    /**
     * Price arrives as text and is returned unparsed.
     */
    @SerializedName("price")
    private String price;


    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public String getCover() {
        return cover;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getMiniTrailer() {
        return miniTrailer;
    }

    public String getYoutube() {
        return youtube;
    }

    public List<OptionalItemGroup> getOptionalItemGroups() {
        return optionalItemGroups;
    }

    public List<MediaItem> getPayperviewList() {
        return payperviewList;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public String getInternalLink() {
        return internalLink;
    }

    public String getPrice() {
        return price;
    }

}
