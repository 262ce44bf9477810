/*
 * Wraps a list of saved credit cards, with a no-argument constructor that starts from a fresh
 * empty list. The masked constructor applies the default and hands off to the main one, which
 * rejects a null list. equals and hashCode defer to the list's own.
 */
package br.com.prisavex.models.paymentmethods.model;

import br.com.prisavex.models.paymentmethods.api.model.SavedCreditCard;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedSavedCards implements Serializable {

    private final ArrayList<SavedCreditCard> list;

    /**
     * Returns the stored list itself, so additions through it change this object and its hash.
     */
    public final ArrayList<SavedCreditCard> isValidPerfMetric() {
        return this.list;
    }

    public SelectedSavedCards(ArrayList<SavedCreditCard> list) {
        Intrinsics.checkNotNullParameter(list, "");
        this.list = list;
    }

    // Bit 1 of defaultsMask replaces list with a new empty list.
    public SelectedSavedCards(ArrayList list, int defaultsMask, DefaultConstructorMarker marker) {

        this((defaultsMask & 1) != 0 ? new ArrayList<SavedCreditCard>() : list);
    }

    public SelectedSavedCards() {
        // Mask 1 makes the masked constructor discard the null and build a new ArrayList. The null
        // never reaches the check, and each instance gets its own list.
        this(null, 1, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SelectedSavedCards)) return false;

        SelectedSavedCards selectedSavedCards = (SelectedSavedCards) o;

        if (!Intrinsics.areEqual(this.list, selectedSavedCards.list)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.list.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SelectedSavedCards(list=" + this.list + ")";
    }
}
