/*
 * Names a group of OptionalItem entries and compares groups by title and by the list, element by
 * element in order through OptionalItem.equals.
 */
package br.com.prisavex.selfcare.model;

import org.apache.commons.lang3.builder.HashCodeBuilder;

import org.apache.commons.lang3.builder.EqualsBuilder;

import java.io.Serializable;
import java.util.List;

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
         return (new EqualsBuilder()).append(this.title, that.title).append(this.optionalItems, that.optionalItems).isEquals();
      } else {
         return false;
      }
   }

   /**
    * Worked case: with title and list both null, the fold gives 17*37 = 629, then 629*37 = 23273.
    */
   public int hashCode() {
      return (new HashCodeBuilder(17, 37)).append(this.title).append(this.optionalItems).toHashCode();
   }
}
