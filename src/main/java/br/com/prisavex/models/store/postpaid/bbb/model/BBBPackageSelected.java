/*
 * Describes a selected package: its title, prices, installment terms, cover image and ids, each
 * held as a nullable boxed value. Gson maps JSON keys to fields through @SerializedName, and the
 * key isInstallmentPayment fills isInstallment. An instance is built with all ten values, with the
 * masked constructor that nulls chosen arguments, or empty through the no-argument constructor,
 * and is then changed through setters. equals, hashCode and toString walk the ten fields in the
 * same declaration order, so a field added to the class must be added to equals and hashCode
 * together for equal objects to keep equal hashes.
 */
package br.com.prisavex.models.store.postpaid.bbb.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BBBPackageSelected implements Serializable {
  @SerializedName("title")
  private String title;

  @SerializedName("price")
  private Double price;

  @SerializedName("coverImage")
  private String coverImage;

  @SerializedName("productId")
  private String productId;

  @SerializedName("installment")
  private Integer installment;

  @SerializedName("installmentPrice")
  private Double installmentPrice;

  @SerializedName("isInstallmentPayment")
  private Boolean isInstallment;

  @SerializedName("transactionId")
  private String transactionId;

  @SerializedName("successSubdescription")
  private String successSubDescription;

  @SerializedName("groupId")
  private String groupId;

  /**
   * Stores each argument as given, with no checks, so any field may be null.
   */
  public BBBPackageSelected(String title,
      Double price,
      String coverImage,
      String productId,
      Integer installment,
      Double installmentPrice,
      Boolean isInstallment,
      String transactionId,
      String successSubDescription,
      String groupId) {

    this.title = title;
    this.price = price;
    this.coverImage = coverImage;
    this.productId = productId;
    this.installment = installment;
    this.installmentPrice = installmentPrice;
    this.isInstallment = isInstallment;
    this.transactionId = transactionId;
    this.successSubDescription = successSubDescription;
    this.groupId = groupId;
  }

  // Each set bit in mask replaces the matching argument with null.
  public BBBPackageSelected(String title, Double price, String coverImage, String productId, Integer installment, Double installmentPrice, Boolean isInstallment, String transactionId, String successSubDescription, String groupId, int mask, DefaultConstructorMarker marker) {
    // Bit weights follow argument order, from 1 for title up to 512 for groupId; for example mask
    // 5 is 1 plus 4, so title and coverImage become null and the other eight arguments pass
    // through unchanged. The marker argument is never read.
    this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : price, (mask & 4) != 0 ? null : coverImage, (mask & 8) != 0 ? null : productId, (mask & 16) != 0 ? null : installment, (mask & 32) != 0 ? null : installmentPrice, (mask & 64) != 0 ? null : isInstallment, (mask & 128) != 0 ? null : transactionId, (mask & 256) != 0 ? null : successSubDescription, (mask & 512) != 0 ? null : groupId);
  }

  public final String getTitle() {

    return this.title;
  }

  /**
   * Setters store the value as given, null included; because equals and hashCode read every field,
   * changing one while the object is a key in a hash map or a member of a hash set means it can no
   * longer be found there.
   */
  public final void setTitle(String title) {

    this.title = title;
  }

  public final Double getPrice() {

    return this.price;
  }

  public final void setPrice(Double price) {

    this.price = price;
  }

  public final void setCoverImage(String coverImage) {

    this.coverImage = coverImage;
  }

  public final String getCoverImage() {

    return this.coverImage;
  }

  public final String getProductId() {

    return this.productId;
  }

  public final void setProductId(String productId) {

    this.productId = productId;
  }


  public final Integer getInstallment() {

    return this.installment;
  }

  public final void setInstallment(Integer installment) {

    this.installment = installment;
  }

  public final void setInstallmentPrice(Double installmentPrice) {

    this.installmentPrice = installmentPrice;
  }

  public final Double getInstallmentPrice() {

    return this.installmentPrice;
  }

  public final void setIsInstallment(Boolean isInstallment) {

    this.isInstallment = isInstallment;
  }


  public final Boolean getIsInstallment() {

    return this.isInstallment;
  }

  public final String getTransactionId() {

    return this.transactionId;
  }

  public final void setTransactionId(String transactionId) {

    this.transactionId = transactionId;
  }

  public final void setSuccessSubDescription(String successSubDescription) {

    this.successSubDescription = successSubDescription;
  }

  public final String getSuccessSubDescription() {

    return this.successSubDescription;
  }

  public final String getGroupId() {

    return this.groupId;
  }

  public final void setGroupId(String groupId) {

    this.groupId = groupId;
  }

  public BBBPackageSelected() {
      // 1023 is every bit from 1 to 512 set (1+2+4+...+512), so the masked constructor nulls all
      // ten arguments and the object starts with every field null; Gson can use this no-argument
      // constructor when it builds an instance.
      this(null, null, null, null, null, null, null, null, null, null, 1023, null);
   }

  public boolean equals(Object o) {
     // The same reference gives true at once; otherwise the other object must be a
     // BBBPackageSelected, which null never is, and every field must then match.
     if(this != o) {
        if(o instanceof BBBPackageSelected) {
           BBBPackageSelected selected = (BBBPackageSelected)o;
           // Fields are compared pairwise with Intrinsics.RequestMethod in declaration order, and
           // the first mismatch makes the whole result false.
           if(Intrinsics.areEqual((Object) this.title, (Object) selected.title)?(Intrinsics.areEqual(this.price, selected.price)?(Intrinsics.areEqual((Object) this.coverImage, (Object) selected.coverImage)?(Intrinsics.areEqual((Object) this.productId, (Object) selected.productId)?(Intrinsics.areEqual(this.installment, selected.installment)?(Intrinsics.areEqual(this.installmentPrice, selected.installmentPrice)?(Intrinsics.areEqual(this.isInstallment, selected.isInstallment)?(Intrinsics.areEqual((Object) this.transactionId, (Object) selected.transactionId)?(Intrinsics.areEqual((Object) this.successSubDescription, (Object) selected.successSubDescription)?Intrinsics.areEqual((Object) this.groupId, (Object) selected.groupId):false):false):false):false):false):false):false):false):false) {
              return true;
           }
        }

        return false;
     } else {
        return true;
     }
  }

  /**
   * Folds the fields in equals order with the factor 31, a null field adding 0; for example, with
   * only title set to a string hashing to h, the result is h times 31 to the ninth power in int
   * arithmetic, which can overflow and wrap, while only groupId set gives its hash unchanged.
   */
  public int hashCode() {
     String text = this.title;
     int result = (text != null?text.hashCode():0) * 31;
     Double number = this.price;
     result = (result + (number != null?number.hashCode():0)) * 31;
     text = this.coverImage;
     result = (result + (text != null?text.hashCode():0)) * 31;
     text = this.productId;
     result = (result + (text != null?text.hashCode():0)) * 31;
     Integer installmentValue = this.installment;
     result = (result + (installmentValue != null?installmentValue.hashCode():0)) * 31;
     number = this.installmentPrice;
     result = (result + (number != null?number.hashCode():0)) * 31;
     Boolean installmentFlag = this.isInstallment;
     result = (result + (installmentFlag != null?installmentFlag.hashCode():0)) * 31;
     text = this.transactionId;
     result = (result + (text != null?text.hashCode():0)) * 31;
     text = this.successSubDescription;
     result = (result + (text != null?text.hashCode():0)) * 31;
     text = this.groupId;
     // groupId is added after the last multiplication, so 31 is applied nine times for ten fields.
     return result + (text != null?text.hashCode():0);
  }

  public String toString() {
    // Prints every field in declaration order, a null one as the text null.
    return "BBBPackageSelected(title="
        + this.title
        + ", price="
        + this.price
        + ", coverImage="
        + this.coverImage
        + ", productId="
        + this.productId
        + ", installment="
        + this.installment
        + ", installmentPrice="
        + this.installmentPrice
        + ", isInstallment="
        + this.isInstallment
        + ", transactionId="
        + this.transactionId
        + ", successSubDescription="
        + this.successSubDescription
        + ", groupId="
        + this.groupId
        + ")";
  }
}
