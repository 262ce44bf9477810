/*
 * Mutable holder of a cpf, recharge period, prepaid plan and contract signature, whose equality
 * and hash rest only on cpf and prepaid plan.
 */
package br.com.prisavex.selfcare.model;

import java.io.Serializable;

public class SubscriptionInfo implements Serializable {

    private String cpf;

    private RechargePeriod period;

    private RechargePlan prePaidPlan;

    private ContractSignature signature;

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public RechargePeriod getPeriod() {
        return period;
    }

    public RechargePlan getPrePaidPlan() {
        return prePaidPlan;
    }

    public void setPrePaidPlan(RechargePlan prePaidPlan) {
        this.prePaidPlan = prePaidPlan;
    }

    public ContractSignature getSignature() {
        return signature;
    }

    public void setSignature(ContractSignature signature) {
        this.signature = signature;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SubscriptionInfo info = (SubscriptionInfo) o;

        // Each field is compared null-safely: two nulls match, and null against non-null does not.
        // period and signature are ignored, so two infos that differ only in signature are equal.
        if (cpf != null ? !cpf.equals(info.cpf) : info.cpf != null) return false;
        return prePaidPlan != null ? prePaidPlan.equals(info.prePaidPlan) : info.prePaidPlan == null;

    }

    @Override
    public int hashCode() {
        // Mixes the same two fields as equals, so equal objects get equal hashes; a null cpf and
        // null plan give 0, and a cpf with hash h and a null plan give 31·h.
        int result = cpf != null ? cpf.hashCode() : 0;
        result = 31 * result + (prePaidPlan != null ? prePaidPlan.hashCode() : 0);
        return result;
    }

}
