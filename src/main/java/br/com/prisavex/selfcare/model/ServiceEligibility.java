/*
 * Holds what a service-eligibility check returns: location block, eligibility for work orders and
 * assistance, premium and warranty flags, two prices and a reason. Flags default to false and
 * strings to null until they are set. Prices are kept as the text received and are never parsed
 * here.
 */
package br.com.prisavex.selfcare.model;

import java.io.Serializable;

public class ServiceEligibility implements Serializable {

    private boolean blockedLocation;
    private boolean eligibleWorkOrder;
    private boolean eligibleAssistance;
    private boolean premium;
    private boolean warranty;
    /**
     * The scob flag and the motive text have setters but no getters in this class.
     */
    private boolean scob;
    private String assistancePrice;
    private String singleVisitPrice;
    private String motive;

    public boolean isBlockedLocation() {
        return blockedLocation;
    }

    public void setBlockedLocation(boolean blockedLocation) {
        this.blockedLocation = blockedLocation;
    }

    public boolean isEligibleWorkOrder() {
        return eligibleWorkOrder;
    }

    public void setEligibleWorkOrder(boolean eligibleWorkOrder) {
        this.eligibleWorkOrder = eligibleWorkOrder;
    }

    public boolean isEligibleAssistance() {
        return eligibleAssistance;
    }

    public void setEligibleAssistance(boolean eligibleAssistance) {
        this.eligibleAssistance = eligibleAssistance;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public boolean isWarranty() {
        return warranty;
    }

    public void setWarranty(boolean warranty) {
        this.warranty = warranty;
    }

    public void setScob(boolean scob) {
        this.scob = scob;
    }

    public String getAssistancePrice() {
        return assistancePrice;
    }

    public void setAssistancePrice(String assistancePrice) {
        this.assistancePrice = assistancePrice;
    }

    public String getSingleVisitPrice() {
        return singleVisitPrice;
    }

    public void setSingleVisitPrice(String singleVisitPrice) {
        this.singleVisitPrice = singleVisitPrice;
    }

    public void setMotive(String motive) {
        this.motive = motive;
    }
}
