/*
 * Holds the logged-in user's session as Gson-mapped JSON: cpf and access token, the list of
 * signatures and the selected one, the customer account, permissions and status flags. The
 * constructor sets defaults that remain whenever Gson or a caller builds the object without those
 * keys. Reads of cpf and access token fall back to the customer account when the session's own
 * field is null, and the customer-name helpers derive strings from that account. State is mutable
 * and shared through setters, and setCustomer also copies the customer's cpf into the session.
 */
package br.com.prisavex.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import br.com.prisavex.selfcare.deprecated.model.Eligibility;

/**
 * Session object to allow un/marshal JSON
 * This object represents a logging user
 */
public class UserSession implements Serializable {

    @SerializedName("cpf")
    private String cpf;

    @SerializedName("accessToken")
    private String accessToken;

    @SerializedName("signatures")
    private List<Subscription> signatures = new ArrayList<>();

    @SerializedName("selectedSignature")
    private Subscription selectedSignature; // Signature selected by the user

    @SerializedName("signatureVerified")
    private String signatureVerified;

    @SerializedName("customer")
    private Account customer;

    @SerializedName("workOrderPermissions")
    private Eligibility workOrderPermissions;

    @SerializedName("purchasePermission")
    private boolean purchasePermission;

    @SerializedName("adultPermission")
    private boolean adultPermission;

    @SerializedName("hasForcedLogout")
    private boolean hasForcedLogout;

    @SerializedName("hasMoreSignatures")
    private boolean hasMoreSignatures;

    /**
     * Both permissions default to true and both flags to false; workOrderPermissions starts as a
     * fresh Eligibility, so it is not null after plain construction.
     */
    public UserSession() {
        // init default field values
        workOrderPermissions = new Eligibility();
        purchasePermission = true;
        adultPermission = true;
        hasForcedLogout = false;
        hasMoreSignatures = false;
    }

    /**
     * Flag to warn an user that was logged out of the system
     *
     * @return user was forced to log out
     */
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
     * True only when a signature is selected and it reports isPrePaid; it does not read the
     * signatureVerified string field.
     */
    public boolean isSelectedSignatureVerified() {
        Subscription signature = getSelectedSignature();
        return signature != null && signature.isPrePaid();
    }

    /**
     * True only when a signature is selected and it reports isBroadband.
     */
    public boolean isSelectedSignatureActive() {
        Subscription signature = getSelectedSignature();
        return signature != null && signature.isBroadband();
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

    public String getCpf() {
        // The session's own cpf wins; when it is null the customer's cpf is used, and null results
        // when there is no customer either.
        return cpf == null ? (getCustomer() == null ? null : getCustomer().getCpf()) : cpf;
    }

    public String getAccessToken() {
        // Same fallback as getCpf: the session token first, then the customer's token, then null.
        return accessToken == null ? (getCustomer() == null ? null : getCustomer().getAccessToken()) : accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public List<Subscription> getSignatures() {
        return signatures;
    }

    public void setSignatures(List<Subscription> signatures) {
        this.signatures = signatures;
    }

    public boolean isHasMoreSignatures() {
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

    public Subscription getSelectedSignature() {
        return selectedSignature;
    }

    public void setSelectedSignature(Subscription selectedSignature) {
        this.selectedSignature = selectedSignature;
    }

    public Account getCustomer() {
        return customer;
    }

    public void setCustomer(Account customer) {
        this.customer = customer;
        // Precondition: customer must be non-null, as its cpf is read at once; the copied cpf is
        // what getCpf returns from then on, even if the account's own cpf changes.
        this.cpf = customer.getCpf();
    }

    public String getCustomerName() {
        return getCustomer() != null ? getCustomer().getName() : null;
    }

    public String getFullCustomerName() {
        if (getCustomer() != null) {
            // With a second name the result joins both with one space, so name A and second name B
            // give "A B"; otherwise it is the name alone, and null when there is no customer.
            if (getCustomer().getSecondName() != null)
                return getCustomer().getName() + " " + getCustomer().getSecondName();
            return getCustomer().getName();
        }
        return null;
    }

    public String getCustomerEmail() {
        return getCustomer() != null ? getCustomer().getEmail() : null;
    }

}
