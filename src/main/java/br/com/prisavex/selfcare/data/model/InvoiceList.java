/*
 * Wrapper for the "invoices" array of a response, giving the Invoice list as parsed, or null when
 * the key is absent.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceList {

    @Expose
    @SerializedName("invoices")
    private List<Invoice> invoices;

    public List<Invoice> getInvoices() {
        return invoices;
    }

}
