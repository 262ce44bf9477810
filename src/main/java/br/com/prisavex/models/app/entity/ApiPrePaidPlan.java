/*
 * Maps a prepaid plan as read from JSON: texts, images, a color hex string, counters, a creation
 * date string, an enabled flag, and nested lists of channels and recharges. Counters and the flag
 * are boxed, so a missing key leaves null rather than 0 or false.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ApiPrePaidPlan implements Serializable {

    private static final long serialVersionUID = -6771984100771315322L;

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("description")
    private String description;

    @SerializedName("cover")
    private String cover;

    @SerializedName("coverDetail")
    private String coverDetail;

    @SerializedName("colorHex")
    private String colorHex;

    @SerializedName("rechargeChannelsCount")
    private Integer rechargeChannelsCount;

    @SerializedName("creationDate")
    private String creationDate;

    @SerializedName("enabled")
    private Boolean enabled;

    @SerializedName("relevance")
    private Integer relevance;

    /**
     * Starts as null, so a plan without channels in its JSON keeps null, not an empty list;
     * recharges behaves the same way.
     */
    @SerializedName("channels")
    private List<ApiPrePaidChannel> channels = null;

    @SerializedName("recharges")
    private List<ApiPrePaidRecharge> recharges = null;

}
