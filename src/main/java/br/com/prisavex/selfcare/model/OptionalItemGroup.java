package br.com.prisavex.selfcare.model;

import java.io.Serializable;
import java.util.List;

/**
 * Both fields start null. getOptionalItems returns the stored list itself, so callers must
 * null-check it, and their edits reach this group. equals and hashCode take title and
 * optionalItems only.
 */
public class OptionalItemGroup implements Serializable {
   private String title;
   private List<OptionalItem> optionalItems;

   public String getTitle() {
      return this.title;
   }

   public List<OptionalItem> getOptionalItems() {
      return this.optionalItems;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public void setOptionalItems(List<OptionalItem> optionalItems) {
      this.optionalItems = optionalItems;
   }

   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && this.getClass() == o.getClass()) {
         OptionalItemGroup that = (OptionalItemGroup)o;
         return (new org.apache.commons.a.a.b_2()).d(this.title, that.title).d(this.optionalItems, that.optionalItems).b();
      } else {
         return false;
      }
   }

   public int hashCode() {
      return (new org.apache.commons.a.a.d_2(17, 37)).a(this.title).a(this.optionalItems).a();
   }
}
