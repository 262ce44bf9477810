/*
 * Gson model of a bill: an id, a due date kept as text, and the list of InvoiceDetail lines that
 * make it up.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceBill {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("dueDate")
    private String dueDate;

    @Expose
    @SerializedName("details")
    private List<InvoiceDetail> details;

    public String getId() {
        return id;
    }

    public String getDueDate() {
        return dueDate;
    }

    /**
     * Returns the list itself, or null if "details" was absent.
     */
    public List<InvoiceDetail> getDetails() {
        return details;
    }

}
