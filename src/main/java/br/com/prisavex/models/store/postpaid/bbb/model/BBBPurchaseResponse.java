/*
 * Holds the result of a purchase as Gson reads it: price, purchase date, order and record ids, an
 * installment flag and the bought item as a nested BBBPurchaseResponseItem. No constructor, getter
 * or setter is declared, so fields start null and are set by deserialization through the
 * @SerializedName keys. equals, hashCode and toString take the eight fields in declaration order.
 */
package br.com.prisavex.models.store.postpaid.bbb.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class BBBPurchaseResponse implements Serializable {
  @SerializedName("price")
  private Double price;

  /**
   * Date is mutable and Date.equals compares millisecond times, so two responses match on this
   * field only when both dates name the same instant.
   */
  @SerializedName("purchaseDate")
  private Date purchaseDate;

  @SerializedName("orderId")
  private String orderId;

  @SerializedName("isInstallment")
  private Boolean isInstallment;

  @SerializedName("id")
  private String id;

  @SerializedName("customerId")
  private String customerId;

  @SerializedName("signatureId")
  private String signatureId;

  @SerializedName("purchasedOptionalItem")
  private BBBPurchaseResponseItem purchasedOptionalItem;

  public boolean equals(Object o) {
     // The same reference gives true at once; null or an object of another class gives false.
     if(this != o) {
        if(o instanceof BBBPurchaseResponse) {
           BBBPurchaseResponse response = (BBBPurchaseResponse)o;
           // Compares all eight fields pairwise with Intrinsics.RequestMethod in declaration
           // order, with purchasedOptionalItem last. Any mismatch gives false.
           if(Intrinsics.areEqual(this.price, response.price)?(Intrinsics.areEqual(this.purchaseDate, response.purchaseDate)?(Intrinsics.areEqual((Object) this.orderId, (Object) response.orderId)?(Intrinsics.areEqual(this.isInstallment, response.isInstallment)?(Intrinsics.areEqual((Object) this.id, (Object) response.id)?(Intrinsics.areEqual((Object) this.customerId, (Object) response.customerId)?(Intrinsics.areEqual((Object) this.signatureId, (Object) response.signatureId)?Intrinsics.areEqual(this.purchasedOptionalItem, response.purchasedOptionalItem):false):false):false):false):false):false):false) {
              return true;
           }
        }

        return false;
     } else {
        return true;
     }
  }

  /**
   * Uses the same 31-based fold in the same field order as equals, a null adding 0; the nested
   * item adds its identity hash, which keeps hashCode consistent with the identity comparison in
   * equals.
   */
  public int hashCode() {
     Double priceValue = this.price;
     int result = (priceValue != null?priceValue.hashCode():0) * 31;
     Date date = this.purchaseDate;
     result = (result + (date != null?date.hashCode():0)) * 31;
     String text = this.orderId;
     result = (result + (text != null?text.hashCode():0)) * 31;
     Boolean installmentFlag = this.isInstallment;
     result = (result + (installmentFlag != null?installmentFlag.hashCode():0)) * 31;
     text = this.id;
     result = (result + (text != null?text.hashCode():0)) * 31;
     text = this.customerId;
     result = (result + (text != null?text.hashCode():0)) * 31;
     text = this.signatureId;
     result = (result + (text != null?text.hashCode():0)) * 31;
     BBBPurchaseResponseItem item = this.purchasedOptionalItem;
     return result + (item != null?item.hashCode():0);
  }

  /**
   * The nested item prints in Object's default form, its class name and a hex hash, since
   * BBBPurchaseResponseItem declares no toString.
   */
  public String toString() {
     Double priceValue = this.price;
     Date date = this.purchaseDate;
     String order = this.orderId;
     Boolean installmentFlag = this.isInstallment;
     String identifier = this.id;
     String customer = this.customerId;
     String signature = this.signatureId;
     BBBPurchaseResponseItem item = this.purchasedOptionalItem;
     return "BBBPurchaseResponse(price=" + priceValue + ", purchaseDate=" + date + ", orderId=" + order + ", isInstallment=" + installmentFlag + ", id=" + identifier + ", customerId=" + customer + ", signatureId=" + signature + ", purchasedOptionalItem=" + item + ")";
  }

}
