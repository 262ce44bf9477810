/*
 * Wraps a CreditCard with a type string, serialized under the keys card and type. Both values must
 * be non-null and are fixed after construction.
 */
package br.com.prisavex.models.paymentmethods.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CreditCardValidationRequest implements Serializable {
    @SerializedName("card")
    private final CreditCard card;
    @SerializedName("type")
    private final String type;

    public CreditCardValidationRequest(String type, CreditCard card) {
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(card, "");
        this.type = type;
        this.card = card;
    }

    // The type defaults to "card" when bit 1 of mask is set
    public CreditCardValidationRequest(String type, CreditCard card, int mask, DefaultConstructorMarker marker) {
        // Only bit 1 is read. Mask 1 replaces the passed type with "card", any even mask keeps it,
        // and card is always the one passed.
        this((mask & 1) != 0 ? "card" : type, card);
    }
}
