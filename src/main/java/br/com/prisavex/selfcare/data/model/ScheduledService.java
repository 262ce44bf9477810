/*
 * A scheduled service record from JSON with date, period, status and action text, rating data, two
 * flags, and the ServiceItem entries under "items".
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ScheduledService {

    @SerializedName("id") private String id;

    @SerializedName("scheduledDate") private String scheduledDate;

    @SerializedName("status") private String status;

    @SerializedName("scheduledPeriod") private String scheduledPeriod;

    @SerializedName("action") private String action;

    /**
     * scob and isExpired are primitive booleans, so a missing key reads as false.
     */
    @SerializedName("scob") private boolean scob;

    /**
     * ratingValue is an Integer and is null when its key is absent or null in JSON, while
     * ratingTags is a list of plain strings.
     */
    @SerializedName("ratingValue") private Integer ratingValue;

    @SerializedName("ratingTags") private List<String> ratingTags;

    /**
     * The field keeps the JSON name "isExpired", and the getter isExpired() returns it directly.
     */
    @SerializedName("isExpired") private boolean isExpired;

    @SerializedName("items") private List<ServiceItem> items;

    public List<String> getRatingTags() {
        return ratingTags;
    }

    public Integer getRatingValue() {
        return ratingValue;
    }

    public boolean isScob() {
        return scob;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public String getId() {
        return id;
    }

    public String getScheduledDate() {
        return scheduledDate;
    }

    public String getScheduledPeriod() {
        return scheduledPeriod;
    }

    public String getStatus() {
        return status;
    }

    public String getAction() {
        return action;
    }

    public List<ServiceItem> getItems() {
        return items;
    }
}
