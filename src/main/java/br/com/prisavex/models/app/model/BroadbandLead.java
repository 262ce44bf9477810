/*
 * Holds a broadband offer with two URL strings, a description and a list of BroadbandLeadPlan
 * packages, and can be passed as a Serializable. Every field has a setter, but only the package
 * list has a getter. toString, equals and hashCode still use all four fields. The no-argument
 * constructor goes through the mask constructor and leaves every field null.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BroadbandLead implements Serializable {

   private String urlEmbed;
   private String urlImagem;
   private String description;
   private List<BroadbandLeadPlan> packages;

   public BroadbandLead(String urlEmbed, String urlImagem, String description, List<BroadbandLeadPlan> packages) {

      this.urlEmbed = urlEmbed;
      this.urlImagem = urlImagem;
      this.description = description;
      this.packages = packages;
   }

   public final void setUrlEmbed(String urlEmbed) {

      this.urlEmbed = urlEmbed;
   }

   public final void setUrlImagem(String urlImagem) {

      this.urlImagem = urlImagem;
   }

   public final void setDescription(String description) {

      this.description = description;
   }

   public final List<BroadbandLeadPlan> getPackages() {

      return packages;
   }

   public final void setPackages(List<BroadbandLeadPlan> packages) {

      this.packages = packages;
   }

   /**
    * This is a Kotlin-style default-argument constructor. Each set bit in mask replaces the
    * matching argument with null: 1 is urlEmbed, 2 is urlImagem, 4 is description and 8 is
    * packages. The marker argument is ignored.
    */
   public BroadbandLead(String urlEmbed, String urlImagem, String description, List packages, int mask, DefaultConstructorMarker marker) {

      this((mask & 1) != 0 ? null : urlEmbed,
         (mask & 2) != 0 ? null : urlImagem,
         (mask & 4) != 0 ? null : description,
         (mask & 8) != 0 ? null : packages);
   }

   public BroadbandLead() {

      // Mask 15 is binary 1111, so all four bits are set and every field starts null.
      this(null, null, null, null, 15, null);
   }

   public String toString() {

      return "BroadbandLead(urlEmbed=" + urlEmbed + ", urlImagem=" + urlImagem + ", description=" + description + ", packages=" + packages + ")";
   }

   public int hashCode() {

      // A null field adds 0 to the 31-based hash, which agrees with equals, where two nulls are
      // equal.
      return (((urlEmbed == null ? 0 : urlEmbed.hashCode()) * 31 + (urlImagem == null ? 0 : urlImagem.hashCode())) * 31 + (description == null ? 0 : description.hashCode())) * 31 + (packages == null ? 0 : packages.hashCode());
   }

   public boolean equals(Object object) {

      if (this == object) {
         return true;
      }
      if (!(object instanceof BroadbandLead)) {
         return false;
      }

      BroadbandLead broadbandLead = (BroadbandLead) object;

      if (!Intrinsics.areEqual((Object) urlEmbed, (Object) broadbandLead.urlEmbed)) {
         return false;
      }
      if (!Intrinsics.areEqual((Object) urlImagem, (Object) broadbandLead.urlImagem)) {
         return false;
      }
      if (!Intrinsics.areEqual((Object) description, (Object) broadbandLead.description)) {
         return false;
      }

      // Packages are compared with List.equals, so the same plans in a different order make the
      // leads unequal.
      return Intrinsics.areEqual(packages, broadbandLead.packages);
   }
}
