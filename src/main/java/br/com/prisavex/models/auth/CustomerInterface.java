/*
 * Contract for a serializable customer record that exposes identity, contact details, a
 * forced-logout flag, the customer's signatures and two permission flags. Through this contract
 * only the name, CPF, forced-logout flag, signatures and contact can be changed.
 */
package br.com.prisavex.models.auth;

import java.io.Serializable;
import java.util.List;

import common.ContactData;

public interface CustomerInterface extends Serializable {

    String getId();

    String getName();

    void setName(String str);

    String getSurname();

    String getCpf();

    void setCpf(String str);

    String getEmail();

    String getPhone();

    boolean getHasForcedLogout();

    void setHasForcedLogout(boolean value);

    List<SignatureInterface> getSignatures();

    /**
     * Accepts a list of any SignatureInterface subtype, while getSignatures returns
     * List<SignatureInterface>.
     */
    void setSignatures(List<? extends SignatureInterface> list);

    String getRegisterSignatureId();

    boolean isAdultPermission();

    boolean isPurchasePermission();

    void setContact(ContactData loginRequest);

    enum AssociationType {
        Admin,
        Member
    }
}
