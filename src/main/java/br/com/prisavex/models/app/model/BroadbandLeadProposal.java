/*
 * Mutable Serializable form for a broadband proposal: contact data, plan title and description,
 * price, pay-TV choice, eligibility, zip code and signature id. Every string field starts as ""
 * and rejects null in its setter, except email.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class BroadbandLeadProposal implements Serializable {

   private String name = "";
   private String phone = "";
   /**
    * Email is the only string that starts null, and setEmail accepts null.
    */
   private String email;
   private boolean isIncludePayTv;
   /**
    * Price starts at 0.0, and both boolean flags start false until set.
    */
   private double price;
   private String longDescription = "";
   private String title = "";
   private boolean isEligible;
   private String zipCode = "";
   private String signatureId = "";

   public final String getName() {

      return name;
   }

   public final void setName(String name) {

      // checkNotNullParameter throws if name is null, so this field never becomes null after
      // construction; the other checked setters follow the same rule.
      Intrinsics.checkNotNullParameter(name, "");
      this.name = name;
   }

   public final String getPhone() {

      return phone;
   }

   public final void setPhone(String phone) {

      Intrinsics.checkNotNullParameter(phone, "");
      this.phone = phone;
   }

   public final String getEmail() {

      return email;
   }

   public final void setEmail(String email) {

      // No null check here, so callers must handle a null from getEmail.
      this.email = email;
   }

   public final boolean isIncludePayTv() {

      return isIncludePayTv;
   }

   public final void setIncludePayTv(boolean isIncludePayTv) {

      this.isIncludePayTv = isIncludePayTv;
   }

   public final double getPrice() {

      return price;
   }

   public final void setPrice(double price) {

      this.price = price;
   }

   public final String getLongDescription() {

      return longDescription;
   }

   public final void setLongDescription(String longDescription) {

      Intrinsics.checkNotNullParameter(longDescription, "");
      this.longDescription = longDescription;
   }

   public final String getTitle() {

      return title;
   }

   public final void setTitle(String title) {

      Intrinsics.checkNotNullParameter(title, "");
      this.title = title;
   }

   public final boolean isEligible() {

      return isEligible;
   }

   public final void setEligible(boolean isEligible) {

      this.isEligible = isEligible;
   }

   public final String getZipCode() {

      return zipCode;
   }

   public final void setZipCode(String zipCode) {

      Intrinsics.checkNotNullParameter(zipCode, "");
      this.zipCode = zipCode;
   }

   public final String getSignatureId() {

      return signatureId;
   }

   public final void setSignatureId(String signatureId) {

      Intrinsics.checkNotNullParameter(signatureId, "");
      this.signatureId = signatureId;
   }
}
