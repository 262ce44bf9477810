/*
 * Wraps the list of invoices read from key "invoices" and gives it value semantics. Two wrappers
 * are equal when their lists are equal, and hashCode and toString are built from the same list.
 * The no-arg constructor leaves the list null by going through the mask-taking constructor.
 */
package br.com.prisavex.models.app.entity;

import br.com.prisavex.models.app.model.NewInvoice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApiNewInvoices implements Serializable {

    @Expose
    @SerializedName("invoices")
    private List<NewInvoice> invoices;

    public ApiNewInvoices(List<NewInvoice> invoices) {
        this.invoices = invoices;
    }

    public final List<NewInvoice> getInvoices() {
        return this.invoices;
    }

    public ApiNewInvoices() {
        this((List) null, 1, (DefaultConstructorMarker) null);
    }

    /**
     * Bit 1 of mask selects the default. Mask 1 ignores list and stores null, mask 0 stores list
     * as given, and the marker argument is not read.
     */
    public ApiNewInvoices(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : list);
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ApiNewInvoices) {
                ApiNewInvoices other = (ApiNewInvoices) o;
                // areEqual treats two null lists as equal and otherwise calls equals on this list.
                if (Intrinsics.areEqual(this.invoices, other.invoices)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // A null list hashes to 0, consistent with equals treating two null lists as equal.
        return this.invoices != null ? this.invoices.hashCode() : 0;
    }

    public String toString() {
        return "ApiNewInvoices(invoices=" + this.invoices + ")";
    }
}
