package br.com.prisavex.selfcare.model;

import br.com.prisavex.selfcare.data.model.Transaction;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Setters keep references to the given Date and lists, and getItemInnerGroups returns the held
 * list, so callers share them. A later edit to either changes this item's state. There is no
 * serialVersionUID, so the JVM derives one from the class shape and member changes break earlier
 * serialized forms. Non-null ProductInfo, Transaction and ContentGroup values must be serializable
 * too.
 */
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
   private int duration;
   private String channelNumber;
   private String channelName;
   private String externalLink;
   private String internalLink;
   private String detailBannerLinkAndroid;
   private String purchaseSuccessMessage;
   private ProductInfo offer;
   private Date startAirTime;
   private String endAirTime;
   private String startDate;
   private String expirationDate;
   private boolean alreadyPurchased;
   private boolean isHD;
   private String headerTitle;
   private String headerTitle2;
   private String headerTitleColor;
   private String headerTitleColor2;
   private String headerSubTitle;
   /**
    * Null until setItemInnerGroups runs, so callers must check before iterating.
    */
   private List<ContentGroup> itemInnerGroups;
   private Transaction transaction;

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

   /**
    * Keeps the given list itself, so the caller and this item share it.
    */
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

   /**
    * Primitive, so it reads false until setAlreadyPurchased(true) is called.
    */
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

   /**
    * Stores the caller's Date without copying it, so later changes to that Date alter this item.
    */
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

   public void setTransaction(Transaction transaction) {
      this.transaction = transaction;
   }

   /**
    * The getClass() check means a subclass never equals an OptionalItem. All fields except offer
    * are passed, itemInnerGroups and transaction included. setOffer therefore never changes the
    * result here or in hashCode. A field added to one method must go to the other, since Java
    * requires equal objects to share a hash code.
    */
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && this.getClass() == o.getClass()) {
         OptionalItem that = (OptionalItem)o;
         return (new org.apache.commons.a.a.b_2()).a(this.duration, that.duration).a(this.alreadyPurchased, that.alreadyPurchased).a(this.isHD, that.isHD).d(this.id, that.id).d(this.title, that.title).d(this.subtitle, that.subtitle).d(this.shortDescription, that.shortDescription).d(this.longDescription, that.longDescription).d(this.cover, that.cover).d(this.detailCover, that.detailCover).d(this.detailBanner, that.detailBanner).d(this.backgroundImage, that.backgroundImage).d(this.miniTrailer, that.miniTrailer).d(this.youtube, that.youtube).d(this.price, that.price).d(this.channelNumber, that.channelNumber).d(this.channelName, that.channelName).d(this.externalLink, that.externalLink).d(this.internalLink, that.internalLink).d(this.detailBannerLinkAndroid, that.detailBannerLinkAndroid).d(this.purchaseSuccessMessage, that.purchaseSuccessMessage).d(this.startAirTime, that.startAirTime).d(this.endAirTime, that.endAirTime).d(this.startDate, that.startDate).d(this.expirationDate, that.expirationDate).d(this.headerTitle, that.headerTitle).d(this.headerTitle2, that.headerTitle2).d(this.headerTitleColor, that.headerTitleColor).d(this.headerTitleColor2, that.headerTitleColor2).d(this.headerSubTitle, that.headerSubTitle).d(this.itemInnerGroups, that.itemInnerGroups).d(this.transaction, that.transaction).b();
      } else {
         return false;
      }
   }

   /**
    * Takes the same fields as equals, offer still left out; keep the two sets identical.
    */
   public int hashCode() {
      return (new org.apache.commons.a.a.d_2(17, 37)).a(this.id).a(this.title).a(this.subtitle).a(this.shortDescription).a(this.longDescription).a(this.cover).a(this.detailCover).a(this.detailBanner).a(this.backgroundImage).a(this.miniTrailer).a(this.youtube).a(this.price).a(this.duration).a(this.channelNumber).a(this.channelName).a(this.externalLink).a(this.internalLink).a(this.detailBannerLinkAndroid).a(this.purchaseSuccessMessage).a(this.startAirTime).a(this.endAirTime).a(this.startDate).a(this.expirationDate).a(this.alreadyPurchased).a(this.isHD).a(this.headerTitle).a(this.headerTitle2).a(this.headerTitleColor).a(this.headerTitleColor2).a(this.headerSubTitle).a(this.itemInnerGroups).a(this.transaction).a();
   }
}
