/*
 * Gson model of work-order permission flags plus a date and a recipient, with keys matching the
 * JSON.
 */
package br.com.prisavex.models.app.deprecated.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkOrderPermissions implements Serializable{

    @SerializedName("osDate")
    private String osDate;
    /**
     * The implicit no-argument constructor keeps these true defaults when the JSON omits
     * "elegible", "warranty" or "scob".
     */
    @SerializedName("elegible")
    private boolean elegible = true;
    @SerializedName("sendTo")
    private String sendTo;
    @SerializedName("warranty")
    private boolean warranty = true;
    @SerializedName("scob")
    private boolean scob = true;

}
