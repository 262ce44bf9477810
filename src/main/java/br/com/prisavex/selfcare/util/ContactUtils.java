package br.com.prisavex.selfcare.util;

/** The kinds of contact a subscriber has (the switch maps of features/myData read them). */
public final class ContactUtils {

    private ContactUtils() {
    }

    public enum ContactType {
        MAIL, CELLPHONE, PHONE
    }
}
