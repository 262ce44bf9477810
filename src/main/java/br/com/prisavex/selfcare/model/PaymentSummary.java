/*
 * Gson-mapped, serializable summary of one payment: id, total amount, a date plus start and end
 * dates, description and type. Each field maps to the JSON key of the same name, and setters let
 * code build or adjust an instance outside of parsing.
 */
package br.com.prisavex.selfcare.model;

import java.io.Serializable;
import java.util.Date;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentSummary implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Primitive double, so a total missing from the JSON reads as 0.0 and cannot be told apart
     * from an actual zero.
     */
    @Expose
    @SerializedName("total")
    private double total;

    /**
     * How these dates are parsed depends on the date settings of the Gson instance in use, not on
     * this class.
     */
    @Expose
    @SerializedName("date")
    private Date date;

    @Expose
    @SerializedName("dateStart")
    private Date dateStart;

    @Expose
    @SerializedName("dateFinal")
    private Date dateFinal;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("type")
    private String type;

    public void setId(String id) {
        this.id = id;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDateStart(Date dateStart) {
        this.dateStart = dateStart;
    }

    public void setDateFinal(Date dateFinal) {
        this.dateFinal = dateFinal;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
