package br.com.prisavex.selfcare.model;

import java.io.Serializable;
import java.util.List;

/**
 * Setters keep the given list references and getters return them, so caller and group share the
 * same lists. Edits made by either side change this group's contents.
 */
public class ProductGroup implements Serializable {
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
   /**
    * Starts null and nothing here initializes it, so callers must check getOptionalItemGroup()
    * before iterating.
    */
   private List<OptionalItemGroup> optionalItemGroup;
   /**
    * Like optionalItemGroup, this stays null until setPayperviewList is called.
    */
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
    * The getClass() check means a subclass never equals a ProductGroup. Every field is passed,
    * both nested lists included. hashCode takes the same set, and the two must stay in step when
    * fields change.
    */
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && this.getClass() == o.getClass()) {
         ProductGroup that = (ProductGroup)o;
         return (new org.apache.commons.a.a.b_2()).d(this.id, that.id).d(this.title, that.title).d(this.optionalType, that.optionalType).d(this.type, that.type).d(this.price, that.price).d(this.description, that.description).d(this.cover, that.cover).d(this.backgroundImage, that.backgroundImage).d(this.miniTrailer, that.miniTrailer).d(this.youtube, that.youtube).d(this.internalLink, that.internalLink).d(this.externalLink, that.externalLink).d(this.optionalItemGroup, that.optionalItemGroup).d(this.payperviewList, that.payperviewList).b();
      } else {
         return false;
      }
   }

   public int hashCode() {
      return (new org.apache.commons.a.a.d_2(17, 37)).a(this.id).a(this.title).a(this.optionalType).a(this.type).a(this.price).a(this.description).a(this.cover).a(this.backgroundImage).a(this.miniTrailer).a(this.youtube).a(this.internalLink).a(this.externalLink).a(this.optionalItemGroup).a(this.payperviewList).a();
   }
}
