/*
 * Models one search result: a cover, title, channel name, start and end date strings, keywords, an
 * action, the channel and a tags block. Equality is deep and calls equals on Cover, Action,
 * Channel and SearchItemsTags, so any change to their equals or hashCode changes how items
 * compare. The dates stay as raw strings and are not parsed here.
 */
package br.com.prisavex.models.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import java.util.Objects;

public final class Item implements Serializable {

    @SerializedName("cover")
    private Cover cover;

    @SerializedName("title")
    private String title;

    @SerializedName("channelName")
    private String channelName;

    @SerializedName("startDate")
    private String startDate;

    @SerializedName("endDate")
    private String endDate;

    /**
     * Keywords have no getter but still take part in equals, hashCode and toString.
     */
    @SerializedName("keyWords")
    private List<String> keyWords;

    @SerializedName("action")
    private Action action;

    @SerializedName("channel")
    private Channel channel;

    @SerializedName("tags")
    private SearchItemsTags tags;

    public final Cover getCover() {
        return this.cover;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final Action getAction() {
        return this.action;
    }

    public final Channel getChannel() {
        return this.channel;
    }

    public final SearchItemsTags getTags() {
        return this.tags;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Item)) return false;
        Item item = (Item) other;
        // Each field is compared in a way that accepts nulls. Tags equality ignores linkTo and the
        // other tracking fields of SearchItemsTags, so two items that differ only there compare
        // equal.
        return Objects.equals(this.cover, item.cover) &&
               Objects.equals((Object) this.title, (Object) item.title) &&
               Objects.equals((Object) this.channelName, (Object) item.channelName) &&
               Objects.equals((Object) this.startDate, (Object) item.startDate) &&
               Objects.equals((Object) this.endDate, (Object) item.endDate) &&
               Objects.equals(this.keyWords, item.keyWords) &&
               Objects.equals(this.action, item.action) &&
               Objects.equals(this.channel, item.channel) &&
               Objects.equals(this.tags, item.tags);
    }

    @Override
    public int hashCode() {
        // Every field is dereferenced, so hashing requires all nine fields to be non-null. Each
        // step multiplies by 31 and then adds the next hash, and int overflow wraps.
        // SearchItemsTags hashes only the fields its equals compares, so this hash stays
        // consistent with equals.
        int hash = this.cover.hashCode() * 31;
        hash = (hash + this.title.hashCode()) * 31;
        hash = (hash + this.channelName.hashCode()) * 31;
        hash = (hash + this.startDate.hashCode()) * 31;
        hash = (hash + this.endDate.hashCode()) * 31;
        hash = (hash + this.keyWords.hashCode()) * 31;
        hash = (hash + this.action.hashCode()) * 31;
        hash = (hash + this.channel.hashCode()) * 31;
        return hash + this.tags.hashCode();
    }

    @Override
    public String toString() {
        return "Item(cover=" + this.cover +
               ", title=" + this.title +
               ", channelName=" + this.channelName +
               ", startDate=" + this.startDate +
               ", endDate=" + this.endDate +
               ", keyWords=" + this.keyWords +
               ", action=" + this.action +
               ", channel=" + this.channel +
               ", tags=" + this.tags + ")";
    }
}
