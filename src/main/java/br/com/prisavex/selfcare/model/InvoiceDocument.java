/*
 * Wraps the single "invoicePDF" value that Gson reads from an invoice document response.
 */
package br.com.prisavex.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvoiceDocument implements Serializable {

    @SerializedName("invoicePDF")
    private String invoicePDF;

    public String getInvoicePDF() {
        return invoicePDF;
    }

}
