package br.com.prisavex.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One channel of a package comparison. */
public class ChannelEntry implements Serializable {

    @SerializedName("channelImage") private String channelImage;
    @SerializedName("title") private String title;
    @SerializedName("channelNumber") private String channelNumber;
    @SerializedName("categoryDescription") private String categoryDescription;
    @SerializedName("featuredText") private String featuredText;
    @SerializedName("relevance") private int relevance;

    public String getChannelImage() { return channelImage; }

    public String getTitle() { return title; }

    public String getChannelNumber() { return channelNumber; }

    public String getCategoryDescription() { return categoryDescription; }

    public String getFeaturedText() { return featuredText; }

    public int getRelevance() { return relevance; }
}
