/*
 * Describes one entry on a Shelf: title, subtitle, image, an action string with its value, a start
 * and end date, an id and an adult flag.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class ShelfItem implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("image")
    private String image;
    /**
     * action and actionValue are plain strings; nothing here checks them.
     */
    @SerializedName("action")
    private String action;
    @SerializedName("actionValue")
    private String actionValue;
    /**
     * Both dates are parsed by the Gson instance's date handling and stay null when absent.
     */
    @SerializedName("startDate")
    private Date startDate;
    @SerializedName("endDate")
    private Date endDate;
    @SerializedName("id")
    private Integer id;
    /**
     * Boxed, so an absent key gives null rather than false.
     */
    @SerializedName("isAdult")
    private Boolean isAdult;

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImage() {
        return image;
    }

    public String getAction() {
        return action;
    }

    public String getActionValue() {
        return actionValue;
    }

    public Boolean getIsAdult() {
        return isAdult;
    }

    public Integer getId() {
        return id;
    }
}
