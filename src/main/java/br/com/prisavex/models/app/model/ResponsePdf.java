/*
 * Holds the invoicePDF string that Gson maps from the JSON key of the same name; it can only be
 * read.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponsePdf implements Serializable {
    @SerializedName("invoicePDF")
    private String invoicePDF;

    public String getInvoicePDF() {
        return invoicePDF;
    }
}
