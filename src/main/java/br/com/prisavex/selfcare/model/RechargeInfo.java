/*
 * Serializable record of one recharge: product description, date text, day count, start and end
 * dates, amount, and active and scheduled flags. isPremium derives a flag from the description
 * text.
 */
package br.com.prisavex.selfcare.model;

import java.io.Serializable;
import java.util.Date;

public class RechargeInfo implements Serializable {

	private String productDescription;
	private String rechargeDate;
	private int quantityDays;
	private Date rechargeStartDate;
	private Date rechargeEndDate;
	private double rechargeAmount;

	private boolean isActiveRecharge;
	private boolean scheduledRecharge;

	public RechargeInfo() {
	}

	public void setRechargeDate(String rechargeDate) {
		this.rechargeDate = rechargeDate;
	}

	public int getQuantityDays() {
		return quantityDays;
	}

	public void setQuantityDays(int quantityDays) {
		this.quantityDays = quantityDays;
	}

	public void setRechargeAmount(double rechargeAmount) {
		this.rechargeAmount = rechargeAmount;
	}

	public String getProductDescription() {
		return productDescription;
	}

	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}

	public void setRechargeStartDate(Date rechargeStartDate) {
		this.rechargeStartDate = rechargeStartDate;
	}

	public Date getRechargeEndDate() {
		return rechargeEndDate;
	}

	public void setRechargeEndDate(Date rechargeEndDate) {
		this.rechargeEndDate = rechargeEndDate;
	}

	public void setActiveRecharge(boolean activeRecharge) {
		isActiveRecharge = activeRecharge;
	}

	public boolean getScheduledRecharge() {
		return scheduledRecharge;
	}

	public void setScheduledRecharge(boolean scheduledRecharge) {
		this.scheduledRecharge = scheduledRecharge;
	}

	/**
	 * Upper-cases the description and looks for a space followed by "PR". So "Plano Pr" and "PLANO
	 * PRATA" both count, while "PR PLANO" does not, having no space before it. productDescription
	 * must be set, since a null description throws. The boxed Boolean returned is never null.
	 */
	public Boolean isPremium(){
		return productDescription.toUpperCase().contains(" PR");
	}
}
