/*
 * Maps authentication response objects to model objects. customerContactToModel copies the session
 * and customer ids, converts the email and phone contact lists through toModel, and fills the
 * remaining CustomerModel fields with empty strings, a null and an empty list. getStringType turns
 * a contact Type into a channel string, "email" or "sms".
 */
package br.com.prisavex.models.authentication.mapper;

import br.com.prisavex.models.authentication.ContactModel;
import br.com.prisavex.models.authentication.CustomerModel;
import br.com.prisavex.models.authentication.Type;
import br.com.prisavex.models.authentication.responses.Contact;
import br.com.prisavex.models.authentication.responses.CustomerContact;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CustomerMapperKt {

    public static final CustomerModel customerContactToModel(CustomerContact receiver) {
        Intrinsics.checkNotNullParameter((Object) receiver, "");
        String sessionId = receiver.getSessionId();
        String customerId = receiver.getCustomerId();
        List<Contact> emails = receiver.getEmails();
        // A missing email list becomes an empty list, so the model never gets a null email list;
        // toModel itself never returns null, so this check only catches the missing list.
        List<ContactModel> emailsModel2 = emails != null ? toModel(emails) : null;
        if (emailsModel2 == null) {
            emailsModel2 = CollectionsKt.emptyList();
        }
        List<Contact> phones = receiver.getPhones();
        // Phones follow the same rule as emails: a null list becomes an empty one.
        List<ContactModel> phonesModel2 = phones != null ? toModel(phones) : null;
        if (phonesModel2 == null) {
            phonesModel2 = CollectionsKt.emptyList();
        }
        // Only the first four arguments come from the response; the rest are fixed defaults.
        return new CustomerModel(sessionId, customerId, emailsModel2, phonesModel2, "", "", "", null, CollectionsKt.emptyList(), "");
    }

    public static final List<ContactModel> toModel(List<Contact> receiver) {
        Intrinsics.checkNotNullParameter((Object) receiver, "");
        // The receiver is a List, so collectionSizeOrDefault gives its size and the result list is
        // presized to match.
        Collection<ContactModel> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(receiver, 10));
        for (Contact it : receiver) {
            // Each contact is mapped in order, so the result has the same length and order as the
            // input.
            destination.add(toModel(it));
        }
        return (List) destination;
    }

    private static final ContactModel toModel(Contact receiver) {
        // ContactModel takes the value first and the id second, and its third argument is left
        // null.
        return new ContactModel(receiver.getValue(), receiver.getId(), null);
    }

    public static final String getStringType(Type receiver) {
        String str = "";
        Intrinsics.checkNotNullParameter((Object) receiver, "");
        // A null receiver fails the check above before the switch, and any Type other than EMAIL
        // and CELLPHONE maps to an empty string.
        switch (receiver) {
            case EMAIL:
                return "email";
            case CELLPHONE:
                return "sms";
            default:
                return str;
        }
    }
}
