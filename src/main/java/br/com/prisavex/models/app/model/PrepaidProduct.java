/*
 * Collects one prepaid recharge's data: day count, amount, description, the recharge date as a
 * string and start and end dates as Date objects, plus active and scheduled flags. Callers fill it
 * through setters; only the end date and the scheduled flag can be read back.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;
import java.util.Date;

public class PrepaidProduct implements Serializable {

    private int quantityDays;
    private double rechargeAmount;
    private String productDescription;
    /**
     * Kept as text, separate from the Date fields below; no parsing happens here.
     */
    private String rechargeDate;
    private Date rechargeStartDate;
    private Date rechargeEndDate;
    private boolean isActiveRecharge;
    private boolean scheduledRecharge;

    public void setRechargeDate(String rechargeDate) {
        this.rechargeDate = rechargeDate;
    }

    public void setQuantityDays(int quantityDays) {
        this.quantityDays = quantityDays;
    }

    public void setRechargeAmount(double rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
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

    public boolean isScheduledRecharge() {
        return scheduledRecharge;
    }

    public void setScheduledRecharge(boolean scheduledRecharge) {
        this.scheduledRecharge = scheduledRecharge;
    }
}
