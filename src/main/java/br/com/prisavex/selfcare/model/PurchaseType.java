package br.com.prisavex.selfcare.model;

import java.io.Serializable;

/**
 * Purchase type of a content offer (the offer's "contentType"), kept as the wire value.
 */
public class PurchaseType implements Serializable {

    private final String value;

    private PurchaseType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** A null text gives null, as the callers check getContentType() against null. */
    public static PurchaseType fromString(String text) {
        return text == null ? null : new PurchaseType(text);
    }
}
