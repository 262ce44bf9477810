/*
 * One item within a ScheduledService, with id, description, execution date, layout category,
 * status, and subtype and reason ids, all held as strings exactly as the JSON sent them.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class ServiceItem {

    @SerializedName("id") private String id;

    @SerializedName("description") private String description;

    @SerializedName("executionDate") private String executionDate;

    @SerializedName("layoutCategory") private String layoutCategory;

    @SerializedName("status") private String status;

    @SerializedName("subtypeId") private String subtypeId;

    @SerializedName("reasonId") private String reasonId;

    /**
     * Each field reads as null when its key is missing, and the ids are strings, so compare them
     * with equals rather than as numbers.
     */
    public String getSubtypeId() {
        return subtypeId;
    }

    public String getReasonId() {
        return reasonId;
    }

    public String getLayoutCategory() {
        return layoutCategory;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getExecutionDate() {
        return executionDate;
    }

    public String getStatus() {
        return status;
    }
}
