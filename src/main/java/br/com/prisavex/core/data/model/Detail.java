/*
 * Gson model for one dated record with a type, id, description and a numeric total. It declares no
 * methods, so these private fields are set and read only through reflection such as Gson's.
 */
package br.com.prisavex.core.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Detail implements Serializable {
    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("dateStart")
    private String dateStart;

    @Expose
    @SerializedName("dateFinal")
    private String dateFinal;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Stored as a double, so a JSON integer or decimal in "total" both parse here.
     */
    @Expose
    @SerializedName("total")
    private double total;
}
