/*
 * Describes playable content: id, title, duration, live flag, images and the stream sources in
 * internalMedias that StreamSource models.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MediaContent {

    /**
     * Primitive ints: contentId and duration read 0 when absent.
     */
    @SerializedName("contentId")
    private int contentId;

    @SerializedName("title")
    private String title;

    @SerializedName("urlImage")
    private String urlImage;

    @SerializedName("duration")
    private int duration;

    @SerializedName("isLive")
    private boolean isLive;

    @SerializedName("hashKey")
    private String hashKey;

    /**
     * Neither list has a default, so images and internalMedias are null when their keys are
     * missing, unlike the empty-list defaults in other models.
     */
    @SerializedName("images")
    private List<ImageInfo> images;

    @SerializedName("internalMedias")
    private List<StreamSource> internalMedias;

    public String getHashKey() {
        return hashKey;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public int getDuration() {
        return duration;
    }

    public List<StreamSource> getInternalMedias() {
        return internalMedias;
    }

    public List<ImageInfo> getImages() {
        return images;
    }

    public int getContentId() {
        return contentId;
    }

    public String getTitle() {
        return title;
    }

    public boolean getIsLive() {
        return isLive;
    }
}
