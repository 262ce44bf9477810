/*
 * One recharge period that can be bought, with display texts, price and installment strings,
 * several id fields, a day count and a list of PriceOption payment types. Equality and hash use
 * only period, price and prePaidPaymentTypes. Two periods with different ids, titles or catalog
 * ids still count as equal when those three match. RechargePlan equality compares its list of
 * these, so this rule carries over to plans.
 */
package br.com.prisavex.selfcare.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RechargePeriod implements Serializable {

	private Integer id;
	private String title;
	private String period;
	private String periodDescription;
	private String periodCount;
	private String price;
	private String installments;
	private String installmentprice;
	private String purchaseSuccessMessage;
	private String color;
	private String rechargeId;
	private String rechargePrePaidId;
	private String catalogId;
	private String prepaidCatalogId;
	private int rechargeDaysCount;
	private boolean isHD;

	/**
	 * The constructor starts this list empty, so a newly built period compares an empty list
	 * rather than null.
	 */
	private List<PriceOption> prePaidPaymentTypes;

	public RechargePeriod() {
		prePaidPaymentTypes = new ArrayList<>();
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPeriodDescription() {
		return periodDescription;
	}

	public void setPeriodDescription(String periodDescription) {
		this.periodDescription = periodDescription;
	}

	public String getPeriodCount() {
		return periodCount;
	}

	/**
	 * Writes periodCount, not the period field that equals and hashCode read.
	 */
	public void setPeriodCount(String period) {
		this.periodCount = period;
	}

	public void setPurchaseSuccessMessage(String purchaseSuccessMessage) {
		this.purchaseSuccessMessage = purchaseSuccessMessage;
	}

	public void setRechargeDaysCount(int rechargeDaysCount) {
		this.rechargeDaysCount = rechargeDaysCount;
	}

	public String getInstallmentprice() {
		return installmentprice;
	}

	public void setInstallmentprice(String installmentprice) {
		this.installmentprice = installmentprice;
	}

	public String getInstallments() {
		return installments;
	}

	public void setInstallments(String installments) {
		this.installments = installments;
	}

	public void setHD(boolean HD) {
		isHD = HD;
	}

	public String getRechargeId() {
		return rechargeId;
	}

	public void setRechargeId(String rechargeId) {
		this.rechargeId = rechargeId;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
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

	public void setCatalogId(String antecipatedRechargePlanId) {
		this.catalogId = antecipatedRechargePlanId;
	}

	public String getPrepaidCatalogId() {
		return prepaidCatalogId;
	}

	public void setPrepaidCatalogId(String antecipatedRechargeId) {
		this.prepaidCatalogId = antecipatedRechargeId;
	}

	/**
	 * Two null periods, or two null prices, match. The payment type lists match when they hold
	 * equal PriceOption values in the same order, as List.equals requires.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if ((o == null) || (this.getClass() != o.getClass())) {
			return false;
		}

		RechargePeriod that = (RechargePeriod) o;

		if (period != null ? !period.equals(that.period) : that.period != null) {
			return false;
		}
		if (price != null ? !price.equals(that.price) : that.price != null) {
			return false;
		}
		return prePaidPaymentTypes != null ?
				prePaidPaymentTypes.equals(that.prePaidPaymentTypes) :
				that.prePaidPaymentTypes == null;
	}

	/**
	 * Combines the three equality fields with multiplier 31, using 0 for null. A null period, a
	 * null price and an empty list give 31 * (31 * 0 + 0) + 1 = 1, since an empty list hashes to
	 * 1.
	 */
	@Override
	public int hashCode() {
		int result = period != null ? period.hashCode() : 0;
		result = 31 * result + (price != null ? price.hashCode() : 0);
		result = 31 * result + (prePaidPaymentTypes != null ? prePaidPaymentTypes.hashCode() : 0);
		return result;
	}
}
