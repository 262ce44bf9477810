/*
 * Turns a customer's email and phone contacts into CredentialItem entries for the
 * signature-selection screen. Each contact gives one item holding the contact's signature, a false
 * flag, and a Credential built from the contact value, typed EMAIL or CELLPHONE, with false as its
 * flag. The two methods differ only in the list they read and the Type they assign.
 */
package br.com.prisavex.features.authenticator.toolbox.signatureSelection.data;

import br.com.prisavex.models.authentication.ContactModel;
import br.com.prisavex.models.authentication.Credential;
import br.com.prisavex.models.authentication.CustomerModel;
import br.com.prisavex.models.authentication.Type;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CredentialItemKt {

    public static final List<CredentialItem> getEmailCredentials(CustomerModel model) {
        Iterable<ContactModel> emails = model.getEmails();
        // The capacity is only a size hint: the list's size when emails is a Collection, otherwise
        // 10; the list still grows past it.
        List<CredentialItem> credentials = new ArrayList<>(
            emails instanceof Collection ? ((Collection<?>) emails).size() : 10
        );
        // Keeps the order of the source contacts, and an empty email list gives an empty result; a
        // null model fails at getEmails.
        for (ContactModel contactModel : emails) {
            credentials.add(
                new CredentialItem(
                    contactModel.getSignature(),
                    false,
                    new Credential(contactModel.getValue(), Type.EMAIL, false)
                )
            );
        }
        return credentials;
    }

    public static final List<CredentialItem> getPhoneCredentials(CustomerModel model) {
        Iterable<ContactModel> phones = model.getPhones();
        // Same capacity rule as for emails: the exact count when the Iterable is a Collection,
        // otherwise a starting capacity of 10.
        List<CredentialItem> credentials = new ArrayList<>(
            phones instanceof Collection ? ((Collection<?>) phones).size() : 10
        );
        // Each phone becomes one item, in source order; the only change from the email path is
        // Type.CELLPHONE.
        for (ContactModel contactModel : phones) {
            credentials.add(
                new CredentialItem(
                    contactModel.getSignature(),
                    false,
                    new Credential(contactModel.getValue(), Type.CELLPHONE, false)
                )
            );
        }
        return credentials;
    }
}
