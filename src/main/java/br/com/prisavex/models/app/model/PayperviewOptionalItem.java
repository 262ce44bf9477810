/*
 * Holds one pay-per-view optional item as a serializable value: display texts, image and link
 * strings, a price as text, channel and airing data, purchase and HD flags, header titles and
 * colours, a nested list of inner groups and an attached transaction. Nothing here validates,
 * parses or defaults values, so any object field may be null, while duration, alreadyPurchased and
 * isHD start at 0 and false. equals and hashCode are built with Commons Lang builders over the
 * same 32 fields. An item kept in a hashed set or map must therefore not be changed through its
 * setters afterwards.
 */
package br.com.prisavex.models.app.model;

import br.com.prisavex.models.app.entity.ApiPayperViewTransaction;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class PayperviewOptionalItem implements Serializable {

    private String id;
    /**
     * Compared and hashed as a List, so two items match only when their groups are equal pairwise
     * in the same order. That in turn compares each group's title, subtitle and detail list.
     */
    private List<PayperviewOptionalItemInnerGroup> itemInnerGroups;
    private String title;
    private String subtitle;
    private String shortDescription;
    private String longDescription;
    private String cover;
    private String detailCover;
    private String detailBanner;
    private String backgroundImage;
    private String miniTrailer;
    private String youtube;
    /**
     * Kept as text and compared exactly, so "10,00" and "10.00" count as different prices.
     */
    private String price;
    private int duration;
    private String channelNumber;
    private String channelName;
    private String externalLink;
    private String internalLink;
    private String detailBannerLinkAndroid;
    private String purchaseSuccessMessage;
    /**
     * The only field outside equals and hashCode, so two items that differ only in offer are equal
     * and share a hash.
     */
    private Offer offer;
    /**
     * A mutable Date compared by its instant in milliseconds, while endAirTime, startDate and
     * expirationDate are plain strings compared character by character. Changing this Date after
     * the item is stored in a hashed collection changes the item's hash.
     */
    private Date startAirTime;
    private String endAirTime;
    private String startDate;
    private String expirationDate;
    /**
     * Primitive flags default to false and are compared before any object field in equals.
     */
    private boolean alreadyPurchased;
    private boolean isHD;
    private String headerTitle;
    private String headerTitle2;
    private String headerTitleColor;
    private String headerTitleColor2;
    private String headerSubTitle;
    /**
     * Compared through its own equals and hashCode, so its definition of equality carries into
     * this item's.
     */
    private ApiPayperViewTransaction transaction;

    public String getPurchaseSuccessMessage() {
        return purchaseSuccessMessage;
    }
    public Offer getOffer() {
        return offer;
    }
    public void setOffer(Offer offer) {
        this.offer = offer;
    }
    public void setPurchaseSuccessMessage(String purchaseSuccessMessage) {
        this.purchaseSuccessMessage = purchaseSuccessMessage;
    }
    public String getDetailBannerLinkAndroid() {
        return detailBannerLinkAndroid;
    }
    public void setDetailBannerLinkAndroid(String detailBannerLinkAndroid) {
        this.detailBannerLinkAndroid = detailBannerLinkAndroid;
    }
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    /**
     * Returns the stored list itself, so changes a caller makes to it alter this item's equality
     * and hash.
     */
    public List<PayperviewOptionalItemInnerGroup> getItemInnerGroups() {
        return itemInnerGroups;
    }
    public void setItemInnerGroups(List<PayperviewOptionalItemInnerGroup> itemInnerGroups) {
        this.itemInnerGroups = itemInnerGroups;
    }
    public String getTitle() {
        return title;
    }
    public String getSubtitle() {
        return subtitle;
    }
    public String getShortDescription() {
        return shortDescription;
    }
    public String getLongDescription() {
        return longDescription;
    }
    public String getCover() {
        return cover;
    }
    public String getDetailBanner() {
        return detailBanner;
    }
    public String getBackgroundImage() {
        return backgroundImage;
    }
    public String getPrice() {
        return price;
    }
    public String getExternalLink() {
        return externalLink;
    }
    public String getInternalLink() {
        return internalLink;
    }
    public String getHeaderSubTitle() {
        return headerSubTitle;
    }
    public String getHeaderTitleColor2() {
        return headerTitleColor2;
    }
    public String getHeaderTitleColor() {
        return headerTitleColor;
    }
    public String getHeaderTitle2() {
        return headerTitle2;
    }
    public String getHeaderTitle() {
        return headerTitle;
    }
    public boolean isAlreadyPurchased() {
        return alreadyPurchased;
    }
    public boolean isHD() {
        return isHD;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }
    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }
    public void setCover(String cover) {
        this.cover = cover;
    }
    public void setDetailCover(String detailCover) {
        this.detailCover = detailCover;
    }
    public void setDetailBanner(String detailBanner) {
        this.detailBanner = detailBanner;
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
    public void setPrice(String price) {
        this.price = price;
    }
    public void setDuration(int duration) {
        this.duration = duration;
    }
    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }
    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }
    public void setInternalLink(String internalLink) {
        this.internalLink = internalLink;
    }
    public void setStartAirTime(Date startAirTime) {
        this.startAirTime = startAirTime;
    }
    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }
    public void setHeaderTitle2(String headerTitle2) {
        this.headerTitle2 = headerTitle2;
    }
    public void setHeaderTitleColor(String headerTitleColor) {
        this.headerTitleColor = headerTitleColor;
    }
    public void setHeaderTitleColor2(String headerTitleColor2) {
        this.headerTitleColor2 = headerTitleColor2;
    }
    public void setHeaderSubTitle(String headerSubTitle) {
        this.headerSubTitle = headerSubTitle;
    }
    public void setAlreadyPurchased(boolean alreadyPurchased) {
        this.alreadyPurchased = alreadyPurchased;
    }
    /**
     * Writes the isHD field read by isHD(), so the bean property is named HD.
     */
    public void setHD(boolean HD) {
        isHD = HD;
    }
    public void setTransaction(ApiPayperViewTransaction transaction) {
        this.transaction = transaction;
    }

    /**
     * Uses getClass rather than instanceof, so an instance of a subclass never equals a
     * PayperviewOptionalItem even when every field matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null or an object of another runtime class returns false before any cast, so the cast
        // below cannot fail.
        if (o == null || getClass() != o.getClass()) return false;

        PayperviewOptionalItem that = (PayperviewOptionalItem) o;

        // Primitives come first, so a differing duration or flag decides the result before any
        // string is compared. Once one pair differs, EqualsBuilder skips the remaining appends,
        // and two nulls count as a match.
        return new EqualsBuilder()
                .append(duration, that.duration)
                .append(alreadyPurchased, that.alreadyPurchased)
                .append(isHD, that.isHD)
                .append(id, that.id)
                .append(title, that.title)
                .append(subtitle, that.subtitle)
                .append(shortDescription, that.shortDescription)
                .append(longDescription, that.longDescription)
                .append(cover, that.cover)
                .append(detailCover, that.detailCover)
                .append(detailBanner, that.detailBanner)
                .append(backgroundImage, that.backgroundImage)
                .append(miniTrailer, that.miniTrailer)
                .append(youtube, that.youtube)
                .append(price, that.price)
                .append(channelNumber, that.channelNumber)
                .append(channelName, that.channelName)
                .append(externalLink, that.externalLink)
                .append(internalLink, that.internalLink)
                .append(detailBannerLinkAndroid, that.detailBannerLinkAndroid)
                .append(purchaseSuccessMessage, that.purchaseSuccessMessage)
                .append(startAirTime, that.startAirTime)
                .append(endAirTime, that.endAirTime)
                .append(startDate, that.startDate)
                .append(expirationDate, that.expirationDate)
                .append(headerTitle, that.headerTitle)
                .append(headerTitle2, that.headerTitle2)
                .append(headerTitleColor, that.headerTitleColor)
                .append(headerTitleColor2, that.headerTitleColor2)
                .append(headerSubTitle, that.headerSubTitle)
                .append(itemInnerGroups, that.itemInnerGroups)
                .append(transaction, that.transaction)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Starts at 17 and, for each append, multiplies by 37 then adds the field's hash, with
        // null adding nothing. An id of "a" (hash 97) gives 17 * 37 + 97 = 726, and a null title
        // then gives 726 * 37 = 26862. The order of appends sets the value, so reordering changes
        // hashes without breaking agreement with equals.
        return new HashCodeBuilder(17, 37)
                .append(id)
                .append(title)
                .append(subtitle)
                .append(shortDescription)
                .append(longDescription)
                .append(cover)
                .append(detailCover)
                .append(detailBanner)
                .append(backgroundImage)
                .append(miniTrailer)
                .append(youtube)
                .append(price)
                .append(duration)
                .append(channelNumber)
                .append(channelName)
                .append(externalLink)
                .append(internalLink)
                .append(detailBannerLinkAndroid)
                .append(purchaseSuccessMessage)
                .append(startAirTime)
                .append(endAirTime)
                .append(startDate)
                .append(expirationDate)
                .append(alreadyPurchased)
                .append(isHD)
                .append(headerTitle)
                .append(headerTitle2)
                .append(headerTitleColor)
                .append(headerTitleColor2)
                .append(headerSubTitle)
                .append(itemInnerGroups)
                .append(transaction)
                .toHashCode();
    }
}
