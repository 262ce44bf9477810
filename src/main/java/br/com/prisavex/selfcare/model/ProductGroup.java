/*
 * Describes a product group attached to a Program: texts, price, images, links, lists of
 * OptionalItemGroup options and a list of pay-per-view Program entries. Value equality runs
 * through the whole nested graph. ProductGroup compares its OptionalItemGroup and Program lists,
 * which compare their own items in turn, and Program compares its own ProductGroup list. A graph
 * in which a ProductGroup reaches itself again through these lists makes equals and hashCode
 * recurse until the stack overflows.
 */
package br.com.prisavex.selfcare.model;

import org.apache.commons.lang3.builder.HashCodeBuilder;

import org.apache.commons.lang3.builder.EqualsBuilder;

import java.io.Serializable;
import java.util.List;

public class ProductGroup implements Serializable {
   private String id;
   private String title;
   /**
    * Has a getter but no setter in this class, yet it is still compared in equals and hashCode.
    */
   private String optionalType;
   /**
    * type and price have setters only here; both still take part in equals and hashCode, as do
    * miniTrailer and externalLink.
    */
   private String type;
   private String price;
   private String description;
   private String cover;
   private String backgroundImage;
   private String miniTrailer;
   private String youtube;
   /**
    * Held by reference: the getter and setter pass the same list object, so a caller's later edits
    * change this group's equality and hash.
    */
   private List<OptionalItemGroup> optionalItemGroup;
   private List<Program> payperviewList;
   private String externalLink;
   private String internalLink;

   public void setType(String type) {
      this.type = type;
   }

   public void setPrice(String price) {
      this.price = price;
   }

   public String getId() {
      return this.id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getTitle() {
      return this.title;
   }

   public String getOptionalType() {
      return this.optionalType;
   }

   public String getDescription() {
      return this.description;
   }

   public String getCover() {
      return this.cover;
   }

   public String getBackgroundImage() {
      return this.backgroundImage;
   }

   public String getYoutube() {
      return this.youtube;
   }

   public List<OptionalItemGroup> getOptionalItemGroup() {
      return this.optionalItemGroup;
   }

   public List<Program> getPayperviewList() {
      return this.payperviewList;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public void setCover(String cover) {
      this.cover = cover;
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

   public void setOptionalItemGroup(List<OptionalItemGroup> optionalItemGroup) {
      this.optionalItemGroup = optionalItemGroup;
   }

   public void setPayperviewList(List<Program> payperviewList) {
      this.payperviewList = payperviewList;
   }

   public String getInternalLink() {
      return this.internalLink;
   }

   public void setInternalLink(String internalLink) {
      this.internalLink = internalLink;
   }

   public void setExternalLink(String externalLink) {
      this.externalLink = externalLink;
   }

   /**
    * Requires exactly the same class and then compares every field, including both nested lists.
    * List equality is positional, so the same options or programs in another order are unequal.
    */
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && this.getClass() == o.getClass()) {
         ProductGroup that = (ProductGroup)o;
         return (new EqualsBuilder()).append(this.id, that.id).append(this.title, that.title).append(this.optionalType, that.optionalType).append(this.type, that.type).append(this.price, that.price).append(this.description, that.description).append(this.cover, that.cover).append(this.backgroundImage, that.backgroundImage).append(this.miniTrailer, that.miniTrailer).append(this.youtube, that.youtube).append(this.internalLink, that.internalLink).append(this.externalLink, that.externalLink).append(this.optionalItemGroup, that.optionalItemGroup).append(this.payperviewList, that.payperviewList).isEquals();
      } else {
         return false;
      }
   }

   /**
    * Covers the same fields as equals, so equal groups hash alike. Each nested list contributes
    * its List.hashCode, which walks every element and depends on their order.
    */
   public int hashCode() {
      return (new HashCodeBuilder(17, 37)).append(this.id).append(this.title).append(this.optionalType).append(this.type).append(this.price).append(this.description).append(this.cover).append(this.backgroundImage).append(this.miniTrailer).append(this.youtube).append(this.internalLink).append(this.externalLink).append(this.optionalItemGroup).append(this.payperviewList).toHashCode();
   }
}
