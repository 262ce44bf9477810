/*
 * Describes one entry of a content section: texts, an image, an action and its value, an adult
 * flag and an optional date window. isAvailable combines isStarted and hasNotEnded against the
 * current time. ContentSection2 uses that result together with the adult flag to decide which
 * items to show.
 */
package br.com.prisavex.selfcare.model;

import org.apache.commons.lang3.builder.HashCodeBuilder;

import org.apache.commons.lang3.builder.EqualsBuilder;

import java.io.Serializable;
import java.util.Date;

public class SectionItem implements Serializable {
   private String action;
   private String actionValue;
   private Date endDate;
   private Integer id;
   private String image;
   /**
    * Boxed, so it may be null. The section filter tests it with Boolean.TRUE.equals, which treats
    * null like false.
    */
   private Boolean isAdult;
   private Date startDate;
   private String subtitle;
   private String title;

   public boolean isAvailable() {
      // Reads the clock twice, once in each check. Both bounds are inclusive, so an item whose
      // start and end equal the current millisecond is available. Example: a start one hour ago
      // and no end date gives true.
      return this.isStarted() && this.hasNotEnded();
   }

   public boolean isStarted() {
      // A missing start date counts as already started.
      return this.startDate == null || this.startDate.getTime() <= (new Date()).getTime();
   }

   public boolean hasNotEnded() {
      // A missing end date means the item never expires.
      return this.endDate == null || this.endDate.getTime() >= (new Date()).getTime();
   }

   public void setStartDate(Date startDate) {
      this.startDate = startDate;
   }

   public void setEndDate(Date endDate) {
      this.endDate = endDate;
   }

   public String getTitle() {
      return this.title;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public String getSubtitle() {
      return this.subtitle;
   }

   public void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
   }

   public String getImage() {
      return this.image;
   }

   public void setImage(String image) {
      this.image = image;
   }

   public String getAction() {
      return this.action;
   }

   public void setAction(String action) {
      this.action = action;
   }

   public String getActionValue() {
      return this.actionValue;
   }

   public void setActionValue(String actionValue) {
      this.actionValue = actionValue;
   }

   public Boolean getIsAdult() {
      return this.isAdult;
   }

   public void setIsAdult(Boolean isAdult) {
      this.isAdult = isAdult;
   }

   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && this.getClass() == o.getClass()) {
         SectionItem that = (SectionItem)o;
         // Compares every field including id and both dates, so the same item with a moved end
         // date is unequal and hashes differently.
         return (new EqualsBuilder()).append(this.title, that.title).append(this.subtitle, that.subtitle).append(this.image, that.image).append(this.action, that.action).append(this.actionValue, that.actionValue).append(this.isAdult, that.isAdult).append(this.id, that.id).append(this.startDate, that.startDate).append(this.endDate, that.endDate).isEquals();
      } else {
         return false;
      }
   }

   public int hashCode() {
      return (new HashCodeBuilder(17, 37)).append(this.title).append(this.subtitle).append(this.image).append(this.action).append(this.actionValue).append(this.isAdult).append(this.id).append(this.startDate).append(this.endDate).toHashCode();
   }

   public void setId(Integer id) {
      this.id = id;
   }
}
