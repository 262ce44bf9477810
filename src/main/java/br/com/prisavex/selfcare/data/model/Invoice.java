/*
 * Read-only Gson model of one invoice: its id, month and year, value, due date as text, and
 * whether it is paid.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Invoice {

    @Expose
    @SerializedName("invoiceId")
    private String invoiceId;

    /**
     * Boxed types here and below stay null when a key is missing. Unboxing month, year, value or
     * paid without a null check throws NullPointerException.
     */
    @Expose
    @SerializedName("month")
    private Integer month;

    @Expose
    @SerializedName("year")
    private Integer year;

    @Expose
    @SerializedName("value")
    private Double value;

    @Expose
    @SerializedName("dueDate")
    private String dueDate;

    @Expose
    @SerializedName("paid")
    private Boolean paid;

    public String getInvoiceId() {
        return invoiceId;
    }

    public Integer getMonth() {
        return month;
    }

    public Integer getYear() {
        return year;
    }

    public Double getValue() {
        return value;
    }

    public String getDueDate() {
        return dueDate;
    }

    public Boolean getPaid() {
        return paid;
    }

}
