/*
 * A mutable pay-per-view add-on: text and price strings, image and trailer links, nested item
 * groups and a list of pay-per-view entries. Values arrive through setters, which store the given
 * lists by reference. equals and hashCode cover all 14 fields, both lists included, so an add-on's
 * equality depends on its nested entries.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.EqualsBuilder;

public class PayperviewOptional implements Serializable {

    private String id;
    private String title;
    private String optionalType;
    private String type;
    private String price;
    private String description;
    private String cover;
    private String backgroundImage;
    private String miniTrailer;
    private String youtube;
    private String internalLink;
    private String externalLink;

    /**
     * Null until setOptionalItemGroup runs; the getter returns the stored list itself or null, so
     * callers must check for null before iterating.
     */
    private List<PayperviewOptionalItemGroup> optionalItemGroup;
    /**
     * Each Payperview here compares its own optionals list in equals and hashCode, so equality and
     * hashing of the two types recurse into each other's lists.
     */
    private List<Payperview> payperviewList;

    public void setType(String type) {
        this.type = type;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * No method of this class assigns optionalType, so through these methods alone it stays null.
     */
    public String getOptionalType() {
        return optionalType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setMiniTrailer(String miniTrailer) {
        this.miniTrailer = miniTrailer;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }

    public String getYoutube() {
        return this.youtube;
    }

    public List<PayperviewOptionalItemGroup> getOptionalItemGroup() {
        return optionalItemGroup;
    }

    public List<Payperview> getPayperviewList() {
        return payperviewList;
    }


    /**
     * Keeps the caller's list rather than a copy, so later additions to that list change this
     * object's equals and hashCode.
     */
    public void setOptionalItemGroup(List<PayperviewOptionalItemGroup> optionalItemGroup) {
        this.optionalItemGroup = optionalItemGroup;
    }

    /**
     * The same sharing described for setOptionalItemGroup applies to this list.
     */
    public void setPayperviewList(List<Payperview> payperviewList) {
        this.payperviewList = payperviewList;
    }

    public String getInternalLink() {
        return internalLink;
    }

    public void setInternalLink(String internalLink) {
        this.internalLink = internalLink;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // The getClass check keeps subclass instances unequal, and EqualsBuilder counts two null
        // fields as equal.
        if (o == null || getClass() != o.getClass()) return false;

        PayperviewOptional that = (PayperviewOptional) o;

        // Fields compare in declaration order. Lists compare element by element, so the same
        // groups in a different order make two add-ons unequal.
        return new EqualsBuilder()
                .append(id, that.id)
                .append(title, that.title)
                .append(optionalType, that.optionalType)
                .append(type, that.type)
                .append(price, that.price)
                .append(description, that.description)
                .append(cover, that.cover)
                .append(backgroundImage, that.backgroundImage)
                .append(miniTrailer, that.miniTrailer)
                .append(youtube, that.youtube)
                .append(internalLink, that.internalLink)
                .append(externalLink, that.externalLink)
                .append(optionalItemGroup, that.optionalItemGroup)
                .append(payperviewList, that.payperviewList)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same 14 fields as equals with seeds 17 and 37; keep the two lists of fields
        // identical when editing.
        return new HashCodeBuilder(17, 37)
                .append(id)
                .append(title)
                .append(optionalType)
                .append(type)
                .append(price)
                .append(description)
                .append(cover)
                .append(backgroundImage)
                .append(miniTrailer)
                .append(youtube)
                .append(internalLink)
                .append(externalLink)
                .append(optionalItemGroup)
                .append(payperviewList)
                .toHashCode();
    }
}
