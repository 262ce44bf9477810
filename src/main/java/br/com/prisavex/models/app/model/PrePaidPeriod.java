/*
 * Describes one prepaid period option: its texts, price and installment figures as strings,
 * recharge and catalog identifiers, and the payment types it accepts. Equality and hashing use
 * only period, price and the payment-type list, so PrePaidPlan.equals, which compares lists of
 * these periods, depends on this narrower identity.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrePaidPeriod implements Serializable {

  private String period;
  private String periodDescription;
  private String periodCount;
  private String installmentprice;
  private String installments;
  private String price;
  private String rechargeId;
  private String rechargePrePaidId;
  private String catalogId;
  private String prepaidCatalogId;
  private String purchaseSuccessMessage;
  private int rechargeDaysCount;
  private boolean isHD;
  private Integer id;
  private String title;
  private String color;
  private List<PrePaidPaymentType> prePaidPaymentTypes = new ArrayList<>();

  public String getPeriodDescription() {
    return periodDescription;
  }

  public void setPeriodDescription(String periodDescription) {
    this.periodDescription = periodDescription;
  }

  public String getPeriodCount() {
    return periodCount;
  }

  public void setPeriodCount(String periodCount) {
    this.periodCount = periodCount;
  }

  public String getInstallmentprice() {
    return installmentprice;
  }

  public String getInstallments() {
    return installments;
  }

  public String getRechargeId() {
    return rechargeId;
  }

  public void setRechargeId(String rechargeId) {
    this.rechargeId = rechargeId;
  }

  public String getPrice() {
    return price;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public String getRechargePrePaidId() {
    return rechargePrePaidId;
  }

  public void setRechargePrePaidId(String rechargePrePaidId) {
    this.rechargePrePaidId = rechargePrePaidId;
  }

  public String getCatalogId() {
    return catalogId;
  }

  public void setCatalogId(String catalogId) {
    this.catalogId = catalogId;
  }

  public String getPrepaidCatalogId() {
    return prepaidCatalogId;
  }

  public void setPrepaidCatalogId(String prepaidCatalogId) {
    this.prepaidCatalogId = prepaidCatalogId;
  }

  /**
   * Two periods are equal when period, price and prePaidPaymentTypes all match, each compared
   * null-safely; for example two periods with the same period and price but different rechargeId
   * or catalogId are equal. List equality compares the payment types in order, element by element,
   * using their own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    PrePaidPeriod period1 = (PrePaidPeriod) o;

    if (period != null ? !period.equals(period1.period) : period1.period != null) return false;
    if (price != null ? !price.equals(period1.price) : period1.price != null) return false;
    return prePaidPaymentTypes != null ? prePaidPaymentTypes.equals(period1.prePaidPaymentTypes) : period1.prePaidPaymentTypes == null;
  }

  /**
   * Combines the same three fields as equals, so equal periods hash alike; a null field
   * contributes 0 and each step multiplies the running value by 31 before adding the next field's
   * hash.
   */
  @Override
  public int hashCode() {
    int result = period != null ? period.hashCode() : 0;
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (prePaidPaymentTypes != null ? prePaidPaymentTypes.hashCode() : 0);
    return result;
  }
}
