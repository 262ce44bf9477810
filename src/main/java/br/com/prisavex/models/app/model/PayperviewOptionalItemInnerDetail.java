/*
 * Holds one detail entry inside an inner group: title and subtitle, cover images, description,
 * links, channel, an HD flag and a numeric id. equals and hashCode use Commons Lang builders over
 * all ten fields, so two details are equal only when every field matches, with two nulls counting
 * as a match.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class PayperviewOptionalItemInnerDetail implements Serializable {

    private String title;
    private String subtitle;
    private String cover;
    private String description;
    private String coverDetail;
    private String externalLink;
    private String internalLink;
    private String channel;
    private boolean isHD;
    /**
     * A primitive int, so an unset id reads as 0 and compares equal to an id explicitly set to 0.
     */
    private int id;


    public void setCoverDetail(String coverDetail) {
        this.coverDetail = coverDetail;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCoverDetail() {
        return coverDetail;
    }

    public String getChannel() {
        return channel;
    }

    public String getDescription() {
        return description;
    }

    public String getCover() {
        return cover;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    public void setInternalLink(String internalLink) {
        this.internalLink = internalLink;
    }

    public void setHD(boolean HD) {
        isHD = HD;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PayperviewOptionalItemInnerDetail that = (PayperviewOptionalItemInnerDetail) o;

        // Compared by runtime class, so a subclass instance never matches. The primitives come
        // first, so a differing HD flag or id ends the comparison before any string is checked.
        return new EqualsBuilder()
                .append(isHD, that.isHD)
                .append(id, that.id)
                .append(title, that.title)
                .append(subtitle, that.subtitle)
                .append(cover, that.cover)
                .append(coverDetail, that.coverDetail)
                .append(externalLink, that.externalLink)
                .append(internalLink, that.internalLink)
                .append(channel, that.channel)
                .append(description, that.description)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Fields are appended in a different order than equals compares them, which is fine since
        // only the set of fields must agree. Reordering these appends changes the hash values
        // produced.
        return new HashCodeBuilder(17, 37)
                .append(title)
                .append(subtitle)
                .append(cover)
                .append(coverDetail)
                .append(externalLink)
                .append(internalLink)
                .append(channel)
                .append(description)
                .append(isHD)
                .append(id)
                .toHashCode();
    }
}
