/*
 * Holds one customer's profile for the authenticator as a mutable bean: identity strings,
 * permission flags, a forced-logout flag, contact data and a list of signatures, exposed through
 * the CustomerInterface getters and setters. No accessor validates or derives a value; each one
 * reads or writes a single field directly. Callers fill the object through the setters and read it
 * back later.
 */
package br.com.prisavex.authenticator.provider;

import br.com.prisavex.core.data.model.Signature;
import br.com.prisavex.models.auth.CustomerInterface;
import br.com.prisavex.models.auth.SignatureInterface;

import java.util.List;

import common.ContactData;
import kotlin.jvm.internal.Intrinsics;
import x.ListFunctions;

public final class CustomerBraleDex implements CustomerInterface {
    private CustomerInterface.AssociationType associationType;
    private ContactData contact;
    private boolean hasForcedLogout;
    private boolean isAdultPermission;
    private boolean isPurchasePermission;
    private String cpf;
    private String email;
    private String id;
    private String name;
    private String phone;
    private String registerSignatureId;
    private String surname;

    /**
     * The initial list comes from ListFunctions.isValidPerfMetric(); setSignatures replaces it
     * outright.
     */
    private List<? extends SignatureInterface> signatures = ListFunctions.isValidPerfMetric();

    @Override
    public String getId() {
        return this.id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    @Override
    public String getCpf() {
        return this.cpf;
    }

    @Override
    public void setCpf(final String cpf) {
        this.cpf = cpf;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setName(final String name) {
        this.name = name;
    }

    @Override
    public String getSurname() {
        return this.surname;
    }

    @Override
    public String getEmail() {
        return this.email;
    }

    @Override
    public String getPhone() {
        return this.phone;
    }

    @Override
    public void setContact(final ContactData contact) {
        this.contact = contact;
    }

    /**
     * Returns the stored list itself, not a copy, so anything done through the returned reference
     * shows up on later calls. The cast only drops the wildcard and checks nothing at run time.
     */
    @Override
    public List<SignatureInterface> getSignatures() {
        return (List<SignatureInterface>) this.signatures;
    }

    /**
     * Stores the caller's reference as is, with no copy and no null check. Passing null replaces
     * the initial list, and getSignatures then returns null.
     */
    @Override
    public void setSignatures(final List<? extends SignatureInterface> signatures) {
        this.signatures = signatures;
    }

    @Override
    public boolean isPurchasePermission() {
        return this.isPurchasePermission;
    }

    @Override
    public boolean isAdultPermission() {
        return this.isAdultPermission;
    }

    @Override
    public boolean getHasForcedLogout() {
        return this.hasForcedLogout;
    }

    @Override
    public void setHasForcedLogout(final boolean hasForcedLogout) {
        this.hasForcedLogout = hasForcedLogout;
    }

    @Override
    public String getRegisterSignatureId() {
        return this.registerSignatureId;
    }

    /**
     * Writes the same field that getRegisterSignatureId returns. No format or emptiness check is
     * applied.
     */
    public void setRegisterSignatureId(final String registerSignatureId) {
        this.registerSignatureId = registerSignatureId;
    }

    public final void checkSignatures(final List<Signature> list) {
        Intrinsics.checkNotNullParameter(list, "");
    }
}
