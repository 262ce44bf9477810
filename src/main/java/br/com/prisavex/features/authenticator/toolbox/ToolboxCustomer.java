/*
 * Holds a signed-in customer's profile and signature list behind CustomerInterface. The
 * constructor fills id, cpf, name, surname, email, phone, signatures and registerSignatureId. id,
 * signatures, name, surname and cpf must be non-null, while email, phone and registerSignatureId
 * may be null. Later changes come through setters for id, cpf, name, contact, signatures,
 * registerSignatureId and the forced-logout flag. surname, email and phone are final and fixed at
 * construction.
 */
package br.com.prisavex.features.authenticator.toolbox;

import br.com.prisavex.models.auth.CustomerInterface;
import br.com.prisavex.models.auth.SignatureInterface;

import java.util.List;

import common.ContactData;
import kotlin.jvm.internal.Intrinsics;

public final class ToolboxCustomer implements CustomerInterface {
    /**
     * Nothing in this class assigns associationType, isAdultPermission or isPurchasePermission, so
     * they keep their defaults: null for associationType and false for both permission flags.
     */
    private CustomerInterface.AssociationType associationType;
    /**
     * contact is not set by the constructor; it stays null until setContact is called.
     */
    private ContactData contact;
    /**
     * hasForcedLogout starts false and changes only through setHasForcedLogout.
     */
    private boolean hasForcedLogout;
    private boolean isAdultPermission;
    private boolean isPurchasePermission;
    private String id;
    private String cpf;
    private String name;
    private final String surname;
    private final String email;
    private final String phone;
    private List<? extends SignatureInterface> signatures;
    private String registerSignatureId;

    public ToolboxCustomer(String id, String registerSignatureId, List<? extends SignatureInterface> signatures, String name, String surname, String cpf, String email, String phone) {
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(signatures, "");
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(surname, "");
        Intrinsics.checkNotNullParameter(cpf, "");
        this.id = id;
        this.cpf = cpf;
        this.name = name;
        this.surname = surname;
        this.email = email;
        this.phone = phone;
        this.signatures = signatures;
        this.registerSignatureId = registerSignatureId;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getCpf() {
        return this.cpf;
    }

    @Override
    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setName(String name) {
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

    public ContactData getContact() {
        return this.contact;
    }

    @Override
    public void setContact(ContactData contact) {
        this.contact = contact;
    }

    public AssociationType getAssociationType() {
        return this.associationType;
    }

    @Override
    public List<SignatureInterface> getSignatures() {
        // The stored wildcard list is cast, not copied, so callers get the same list object that
        // was passed to the constructor or to setSignatures.
        return (List<SignatureInterface>) this.signatures;
    }

    @Override
    public void setSignatures(List<? extends SignatureInterface> signatures) {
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
    public void setHasForcedLogout(boolean hasForcedLogout) {
        this.hasForcedLogout = hasForcedLogout;
    }

    @Override
    public String getRegisterSignatureId() {
        return this.registerSignatureId;
    }

    public void setRegisterSignatureId(String registerSignatureId) {
        this.registerSignatureId = registerSignatureId;
    }

    public void update(String first, String second, String third, String fourth) {
        Intrinsics.checkNotNullParameter(first, "");
        Intrinsics.checkNotNullParameter(second, "");
        Intrinsics.checkNotNullParameter(third, "");
        Intrinsics.checkNotNullParameter(fourth, "");
    }
}
