/*
 * Channel with its id, titles, logo, adult and HD flags, description, type and a schedule list. It
 * is filled from JSON or built by hand through the setters for id, title and logo.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import x.ApiScheduleItem;

public class ApiChannel implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("shortTitle")
    private String shortTitle;

    /**
     * The JSON key logo is held as urlLogo.
     */
    @SerializedName("logo")
    private String urlLogo;

    @SerializedName("adult")
    private boolean adult;

    @SerializedName("hd")
    private boolean hd;

    @SerializedName("description")
    private String description;

    @SerializedName("type")
    private String type;

    @SerializedName("schedule")
    private List<ApiScheduleItem> schedule;

    /**
     * Strings default to empty and flags to false, so absent keys read back as these values.
     * schedule has no default and stays null.
     */
    public ApiChannel() {
        this.id = 0;
        this.title = "";
        this.shortTitle = "";
        this.urlLogo = "";
        this.adult = false;
        this.hd = false;
        this.description = "";
        this.type = "";
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getUrlLogo() {
        return urlLogo;
    }

    public String getDescription() {
        return description;
    }

    public boolean isHd() {
        return hd;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<ApiScheduleItem> getSchedule() {
        return schedule;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrlLogo(String urlLogo) {
        this.urlLogo = urlLogo;
    }
}
