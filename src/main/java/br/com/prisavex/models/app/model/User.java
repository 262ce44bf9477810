/*
 * Keeps the logged-in user's session data, mapped to JSON keys by Gson: the access token, the CPF,
 * the customer, the signatures and the selected one, and the permission flags. Several getters
 * fall back to the customer object when their own field is null. setCustomer also copies the
 * customer's CPF into this object, so the CPF is held here as well.
 */
package br.com.prisavex.models.app.model;

import br.com.prisavex.core.data.model.Signature;
import br.com.prisavex.models.app.deprecated.model.WorkOrderPermissions;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class User implements Serializable {

	@SerializedName("accessToken") private String accessToken;
	@SerializedName("cpf") private String cpf;
	@SerializedName("customer") private Customer customer;
	@SerializedName("signatures") private List<Signature> signatures = new ArrayList<>();
	@SerializedName("selectedSignature") private Signature selectedSignature;
	/**
	 * Set here so a user read from JSON without these keys still has a non-null permissions
	 * object, with purchase and adult permission both granted.
	 */
	@SerializedName("workOrderPermissions") private WorkOrderPermissions workOrderPermissions = new WorkOrderPermissions();
	@SerializedName("purchasePermission") private boolean purchasePermission = true;
	@SerializedName("adultPermission") private boolean adultPermission = true;

	@SerializedName("hasForcedLogout") private boolean hasForcedLogout = false;
	@SerializedName("hasMoreSignatures") private boolean hasMoreSignatures = false;
	@SerializedName("signatureVerified") private String signatureVerified;

	public boolean hasForcedLogout() {
		return hasForcedLogout;
	}

	public void setHasForcedLogout(boolean hasForcedLogout) {
		this.hasForcedLogout = hasForcedLogout;
	}

	public boolean isAdultPermission() {
		return adultPermission;
	}

	public void setAdultPermission(boolean adultPermission) {
		this.adultPermission = adultPermission;
	}

	/**
	 * Each of these three checks returns false when no signature is selected; otherwise it returns
	 * the selected signature's own flag.
	 */
	public boolean isSelectedSignaturePredefinedCategories() {
		Signature selectedSignature = getSelectedSignature();
		return selectedSignature != null && selectedSignature.getPredefinedCategories();
	}

	public boolean isSelectedSignatureFormattedNumber() {
		Signature selectedSignature = getSelectedSignature();
		return selectedSignature != null && selectedSignature.isFormattedNumber();
	}

	public boolean isSelectedSignatureForcedLogout() {
		Signature selectedSignature = getSelectedSignature();
		return selectedSignature != null && selectedSignature.isForcedLogout();
	}

	public boolean isPurchasePermission() {
		return purchasePermission;
	}

	public void setPurchasePermission(boolean purchasePermission) {
		this.purchasePermission = purchasePermission;
	}

	/**
	 * Returns the same adultPermission field as isAdultPermission.
	 */
	public boolean isAdultPermitted() {
		return adultPermission;
	}

	// Falls back to the customer's value when none was stored directly.
	public String getCpf() {
		return cpf == null ? (getCustomer() == null ? null : getCustomer().getCpf()) : cpf;
	}

	/**
	 * Same fallback as getCpf: a null stored token defers to the customer's token, and the result
	 * is null only when both are missing.
	 */
	public String getAccessToken() {
		return accessToken == null ? (getCustomer() == null ? null : getCustomer().getAccessToken()) : accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public List<Signature> getSignatures() {
		return signatures;
	}

	public void setSignatures(List<Signature> signatures) {
		this.signatures = signatures;
	}

	public boolean hasMoreSignatures() {
		return hasMoreSignatures;
	}

	public void setHasMoreSignatures(boolean hasMoreSignatures) {
		this.hasMoreSignatures = hasMoreSignatures;
	}

	public String getSignatureVerified() {
		return signatureVerified;
	}

	public void setSignatureVerified(String signatureVerified) {
		this.signatureVerified = signatureVerified;
	}

	public Signature getSelectedSignature() {
		return selectedSignature;
	}

	public void setSelectedSignature(Signature selectedSignature) {
		this.selectedSignature = selectedSignature;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;

		// Throws NullPointerException for a null customer. The CPF is copied at call time, so a
		// later change to the customer's CPF is not seen by getCpf unless the copied value was
		// null.
		cpf = customer.getCpf();
	}

	/**
	 * Returns null when no customer is set, as getCustomerName does.
	 */
	public String getCustomerId() {
		return getCustomer() != null ? getCustomer().getId() : null;
	}

	public String getCustomerName() {
		return getCustomer() != null ? getCustomer().getName() : null;
	}
}
