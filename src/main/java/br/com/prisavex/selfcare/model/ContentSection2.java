/*
 * Holds one content section (title, subtitle, colour, type, id and enabled flag) and the
 * SectionItem list it shows, and decides which of those items may be shown. All filtering goes
 * through filterItems, which both getFirstItem and getActiveItems call. filterItems works on a
 * copy, so the stored list keeps every item. An item's fate depends on its own adult flag and on
 * its date window as checked by SectionItem.isAvailable.
 */
package br.com.prisavex.selfcare.model;

import org.apache.commons.lang3.builder.HashCodeBuilder;

import org.apache.commons.lang3.builder.EqualsBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ContentSection2 implements Serializable {
   private String backgroundColor;
   private boolean enabled;
   private Integer id;
   /**
    * Starts empty, so filtering a section whose items were never set yields an empty list.
    * setItems stores the caller's list itself, and passing null makes the ArrayList copy in
    * filterItems throw NullPointerException.
    */
   private List<SectionItem> items = new ArrayList<>();
   private String subtitle;
   private String title;
   private String type;

   public SectionItem getFirstItem(boolean isKid) {
      List<SectionItem> filteredItems = this.filterItems(isKid);
      // Returns null rather than throwing when no item passes the filter.
      return filteredItems.isEmpty()?null:filteredItems.get(0);
   }

   public List<SectionItem> getActiveItems() {
      // Passes true, so adult items are kept and only items outside their date window are dropped.
      return this.filterItems(true);
   }

   public List<SectionItem> filterItems(boolean isKid) {
      ArrayList filteredItems = new ArrayList(this.items);
      Iterator iterator = filteredItems.iterator();

      while(iterator.hasNext()) {
         SectionItem item = (SectionItem)iterator.next();
         // The && binds tighter than the ||, so an item goes when it is adult and isKid is false,
         // or whenever it is unavailable. Example: an available adult item stays for isKid true
         // and goes for isKid false. A null adult flag counts as not adult.
         boolean shouldRemove = Boolean.TRUE.equals(item.getIsAdult()) && !isKid || !item.isAvailable();
         if(shouldRemove) {
            iterator.remove();
         }
      }

      return (List)filteredItems;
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

   public void setBackgroundColor(String backgroundColor) {
      this.backgroundColor = backgroundColor;
   }

   public String getType() {
      return this.type;
   }

   public void setType(String type) {
      this.type = type;
   }

   public void setId(Integer id) {
      this.id = id;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public void setItems(List<SectionItem> items) {
      this.items = items;
   }

   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && this.getClass() == o.getClass()) {
         ContentSection2 section = (ContentSection2)o;
         return (new EqualsBuilder()).append(this.enabled, section.enabled).append(this.title, section.title).append(this.subtitle, section.subtitle).append(this.backgroundColor, section.backgroundColor).append(this.type, section.type).append(this.id, section.id).append(this.items, section.items).isEquals();
      } else {
         return false;
      }
   }

   public int hashCode() {
      return (new HashCodeBuilder(17, 37)).append(this.title).append(this.subtitle).append(this.backgroundColor).append(this.type).append(this.id).append(this.enabled).append(this.items).toHashCode();
   }
}
