/*
 * Carries one purchasable option for display: texts, image references, a price label, air times,
 * header titles and colours, nested ContentGroup lists, and two product records. It has no logic
 * beyond accessors and value equality. equals and hashCode cover every field except offer, so two
 * items that differ only in offer compare equal and hash alike. Several fields have only a setter,
 * or no accessor at all, and inside this class they are read only by equals and hashCode.
 */
package br.com.prisavex.selfcare.model;

import org.apache.commons.lang3.builder.HashCodeBuilder;

import org.apache.commons.lang3.builder.EqualsBuilder;


import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class OptionalItem implements Serializable {
   private String id;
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
   private String price;
   /**
    * Stays 0 until setDuration is called, and is compared as a plain int.
    */
   private int duration;
   private String channelNumber;
   private String channelName;
   private String externalLink;
   private String internalLink;
   private String detailBannerLinkAndroid;
   private String purchaseSuccessMessage;
   /**
    * Uses the same-package ProductInfo, unlike transaction below, and is left out of equals and
    * hashCode.
    */
   private ProductInfo offer;
   /**
    * Unlike the others, this one is a Date; endAirTime, startDate and expirationDate are plain
    * strings. Equality therefore compares the instant here and the exact text for the others.
    */
   private Date startAirTime;
   private String endAirTime;
   private String startDate;
   private String expirationDate;
   private boolean alreadyPurchased;
   /**
    * Read and written through isHD and setHD.
    */
   private boolean isHD;
   private String headerTitle;
   private String headerTitle2;
   private String headerTitleColor;
   private String headerTitleColor2;
   private String headerSubTitle;
   /**
    * The same list object is stored and returned, so changes a caller makes through
    * getItemInnerGroups alter this item's equality and hash.
    */
   private List<ContentGroup> itemInnerGroups;
   /**
    * Fully qualified because the unqualified ProductInfo resolves to the same-package type used by
    * offer. This one takes part in equals and hashCode.
    */
   private br.com.prisavex.selfcare.data.model.ProductInfo transaction;

   public String getPurchaseSuccessMessage() {
      return purchaseSuccessMessage;
   }

   public ProductInfo getOffer() {
	   return offer;
   }

   public void setOffer(ProductInfo offer) {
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
      return this.id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public List<ContentGroup> getItemInnerGroups() {
      return this.itemInnerGroups;
   }

   public void setItemInnerGroups(List<ContentGroup> itemInnerGroups) {
      this.itemInnerGroups = itemInnerGroups;
   }

   public String getTitle() {
      return this.title;
   }

   public String getSubtitle() {
      return this.subtitle;
   }

   public String getShortDescription() {
      return this.shortDescription;
   }

   public String getLongDescription() {
      return this.longDescription;
   }

   public String getCover() {
      return this.cover;
   }

   public String getDetailBanner() {
      return this.detailBanner;
   }

   public String getBackgroundImage() {
      return this.backgroundImage;
   }

   public String getPrice() {
      return this.price;
   }

   public String getExternalLink() {
      return this.externalLink;
   }

   public String getInternalLink() {
      return this.internalLink;
   }

   public String getHeaderSubTitle() {
      return this.headerSubTitle;
   }

   public String getHeaderTitleColor2() {
      return this.headerTitleColor2;
   }

   public String getHeaderTitleColor() {
      return this.headerTitleColor;
   }

   public String getHeaderTitle2() {
      return this.headerTitle2;
   }

   public String getHeaderTitle() {
      return this.headerTitle;
   }

   public boolean isAlreadyPurchased() {
      return this.alreadyPurchased;
   }

   public boolean isHD() {
      return this.isHD;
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

   public void setHD(boolean isHD) {
      this.isHD = isHD;
   }

   public void setTransaction(br.com.prisavex.selfcare.data.model.ProductInfo transaction) {
      this.transaction = transaction;
   }

   /**
    * Only an object of exactly the same class can match, so a subclass instance never equals an
    * OptionalItem. EqualsBuilder skips the remaining comparisons after the first difference. The
    * three primitive fields come first, so a mismatch there avoids reading any string, date or
    * list.
    */
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && this.getClass() == o.getClass()) {
         OptionalItem that = (OptionalItem)o;
         return (new EqualsBuilder()).append(this.duration, that.duration).append(this.alreadyPurchased, that.alreadyPurchased).append(this.isHD, that.isHD).append(this.id, that.id).append(this.title, that.title).append(this.subtitle, that.subtitle).append(this.shortDescription, that.shortDescription).append(this.longDescription, that.longDescription).append(this.cover, that.cover).append(this.detailCover, that.detailCover).append(this.detailBanner, that.detailBanner).append(this.backgroundImage, that.backgroundImage).append(this.miniTrailer, that.miniTrailer).append(this.youtube, that.youtube).append(this.price, that.price).append(this.channelNumber, that.channelNumber).append(this.channelName, that.channelName).append(this.externalLink, that.externalLink).append(this.internalLink, that.internalLink).append(this.detailBannerLinkAndroid, that.detailBannerLinkAndroid).append(this.purchaseSuccessMessage, that.purchaseSuccessMessage).append(this.startAirTime, that.startAirTime).append(this.endAirTime, that.endAirTime).append(this.startDate, that.startDate).append(this.expirationDate, that.expirationDate).append(this.headerTitle, that.headerTitle).append(this.headerTitle2, that.headerTitle2).append(this.headerTitleColor, that.headerTitleColor).append(this.headerTitleColor2, that.headerTitleColor2).append(this.headerSubTitle, that.headerSubTitle).append(this.itemInnerGroups, that.itemInnerGroups).append(this.transaction, that.transaction).isEquals();
      } else {
         return false;
      }
   }

   /**
    * Appends the same fields that equals compares, starting at 17 and multiplying by 37 per field.
    * A null field adds 0, a boolean adds 0 when true and 1 when false, and itemInnerGroups adds
    * its List.hashCode, which depends on element order. Changing any of these fields after the
    * item is used as a key in a hash set or map leaves it under a stale hash.
    */
   public int hashCode() {
      return (new HashCodeBuilder(17, 37)).append(this.id).append(this.title).append(this.subtitle).append(this.shortDescription).append(this.longDescription).append(this.cover).append(this.detailCover).append(this.detailBanner).append(this.backgroundImage).append(this.miniTrailer).append(this.youtube).append(this.price).append(this.duration).append(this.channelNumber).append(this.channelName).append(this.externalLink).append(this.internalLink).append(this.detailBannerLinkAndroid).append(this.purchaseSuccessMessage).append(this.startAirTime).append(this.endAirTime).append(this.startDate).append(this.expirationDate).append(this.alreadyPurchased).append(this.isHD).append(this.headerTitle).append(this.headerTitle2).append(this.headerTitleColor).append(this.headerTitleColor2).append(this.headerSubTitle).append(this.itemInnerGroups).append(this.transaction).toHashCode();
   }
}
