/*
 * Read-only Gson model of one bill line: its total, start and end dates as strings, a description
 * and a type.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceDetail {

    /**
     * Boxed Double, so it is null when "total" is missing. The dates are not parsed here, so
     * comparing them needs parsing elsewhere.
     */
    @Expose
    @SerializedName("total")
    private Double total;

    @Expose
    @SerializedName("dateStart")
    private String dateStart;

    @Expose
    @SerializedName("dateFinal")
    private String dateFinal;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("type")
    private String type;

    public Double getTotal() {
        return total;
    }

    public String getDateStart() {
        return dateStart;
    }

    public String getDateFinal() {
        return dateFinal;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

}
