/*
 * Holds one plan of a broadband offer: id, name, description and price. The plan can be passed as
 * a Serializable. All fields can be set, and all but the id can be read back. The no-argument
 * constructor uses the mask constructor, so the id defaults to null while the name and description
 * default to empty strings.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BroadbandLeadPlan implements Serializable {

   private String id;
   private String name;
   private String description;
   private double price;

   public BroadbandLeadPlan(String id, String name, String description, double price) {

      this.id = id;
      this.name = name;
      this.description = description;
      this.price = price;
   }

   public final void setId(String id) {

      this.id = id;
   }

   public final String getName() {

      return name;
   }

   public final void setName(String name) {

      this.name = name;
   }

   public final String getDescription() {

      return description;
   }

   public final void setDescription(String description) {

      this.description = description;
   }

   public final double getPrice() {

      return price;
   }

   public final void setPrice(double price) {

      this.price = price;
   }

   /**
    * This is a Kotlin-style default-argument constructor. Bit 1 sets id to null, bits 2 and 4 set
    * name and description to "", and bit 8 sets price to 0.0; the marker argument is ignored.
    */
   public BroadbandLeadPlan(String id, String name, String description, double price, int mask, DefaultConstructorMarker marker) {

      this((mask & 1) != 0 ? null : id,
         (mask & 2) != 0 ? "" : name,
         (mask & 4) != 0 ? "" : description,
         (mask & 8) != 0 ? 0.0 : price);
   }

   public BroadbandLeadPlan() {

      // Mask 15 sets all four bits, giving id null, name "", description "" and price 0.0.
      this(null, null, null, 0.0d, 15, null);
   }

   public String toString() {

      return "BroadbandLeadPlan(id=" + id + ", name=" + name + ", description=" + description + ", price=" + price + ")";
   }

   public int hashCode() {

      // Double.hashCode hashes the bit pattern of price, which matches the Double.equals check in
      // equals.
      return (((id == null ? 0 : id.hashCode()) * 31 + (name == null ? 0 : name.hashCode())) * 31 + (description == null ? 0 : description.hashCode())) * 31 + Double.hashCode(price);
   }

   public boolean equals(Object object) {

      if (this == object) {
         return true;
      }
      if (!(object instanceof BroadbandLeadPlan)) {
         return false;
      }

      BroadbandLeadPlan broadbandLeadPlan = (BroadbandLeadPlan) object;
      if (!Intrinsics.areEqual((Object) id, (Object) broadbandLeadPlan.id)) {
         return false;
      }
      if (!Intrinsics.areEqual((Object) name, (Object) broadbandLeadPlan.name)) {
         return false;
      }
      if (!Intrinsics.areEqual((Object) description, (Object) broadbandLeadPlan.description)) {
         return false;
      }

      // Boxing makes this use Double.equals, so NaN equals NaN and 0.0 differs from -0.0, unlike
      // ==.
      return Intrinsics.areEqual(Double.valueOf(price), Double.valueOf(broadbandLeadPlan.price));
   }
}
