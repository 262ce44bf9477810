/*
 * Holds an immutable key and value filter pair that Gson reads from the JSON keys "key" and
 * "value". The constructor rejects a null for either field. equals and hashCode compare both
 * fields.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryFilterPair implements Serializable {

   @SerializedName("key")
   private final String key;
   @SerializedName("value")
   private final String value;

   public CategoryFilterPair(String key, String value) {

      // These checks run only on direct construction; with no no-argument constructor, Gson
      // allocates instances without calling this one.
      Intrinsics.checkNotNullParameter(key, "");
      Intrinsics.checkNotNullParameter(value, "");

      this.key = key;
      this.value = value;
   }

   public final String getKey() {

      return key;
   }

   public final String getValue() {

      return value;
   }

   public String toString() {

      return "CategoryFilterPair(key=" + key + ", value=" + value + ")";
   }

   public int hashCode() {

      // For key "a" and value "b" this gives 97*31+98 = 3105.
      return (key.hashCode() * 31) + value.hashCode();
   }

   public boolean equals(Object object) {

      // The same reference falls through to true; any other object must be a CategoryFilterPair
      // with an equal key and an equal value.
      if (this != object) {

         if (!(object instanceof CategoryFilterPair)) {
            return false;
         }

         CategoryFilterPair categoryFilterPair = (CategoryFilterPair) object;

         if (!Intrinsics.areEqual((Object) key, (Object) categoryFilterPair.key)) {
            return false;
         }
         if (!Intrinsics.areEqual((Object) value, (Object) categoryFilterPair.value)) {
            return false;
         }
      }
      return true;
   }
}
