/*
 * Pairs a CPF with a prepaid plan, a signature and a period, and defines equality by the CPF and
 * the plan alone.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

public class UserPrePaidPlan implements Serializable {

	private String cpf;
	private PrePaidPlan prePaidPlan;
	private PrePaidSignature signature;
	private PrePaidPeriod period;

	public String getCpf() {
		return cpf;
	}

	public PrePaidPeriod getPeriod() {
		return period;
	}

	public PrePaidPlan getPrePaidPlan() {
		return prePaidPlan;
	}

	public void setPrePaidPlan(PrePaidPlan prePaidPlan) {
		this.prePaidPlan = prePaidPlan;
	}

	/**
	 * Signature and period are ignored, so two objects that differ only there are equal; a null
	 * field matches only null.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		UserPrePaidPlan that = (UserPrePaidPlan) o;

		if (cpf != null ? !cpf.equals(that.cpf) : that.cpf != null) return false;
		return prePaidPlan != null ? prePaidPlan.equals(that.prePaidPlan) : that.prePaidPlan == null;

	}

	@Override
	public int hashCode() {
		// Combines the same two fields that equals uses, counting null as 0, so equal objects hash
		// alike.
		int result = cpf != null ? cpf.hashCode() : 0;
		result = 31 * result + (prePaidPlan != null ? prePaidPlan.hashCode() : 0);
		return result;
	}
}
