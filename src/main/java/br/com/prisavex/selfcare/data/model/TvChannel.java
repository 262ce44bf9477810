/*
 * Serializable Gson model of a TV channel with an id, titles, logo URL, adult and HD flags,
 * description, type and a schedule of Program entries. The id, title and logo can also be set
 * directly.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TvChannel implements Serializable{

    /**
     * Gson creates the object with the default constructor, so these initial values of 0, "" and
     * false remain when a key is missing. The schedule has no initializer and stays null.
     */
    @SerializedName("id")
    private int id = 0;

    @SerializedName("title")
    private String title = "";

    @SerializedName("shortTitle")
    private String shortTitle = "";

    @SerializedName("logo")
    private String urlLogo = "";

    @SerializedName("adult")
    private boolean adult = false;

    @SerializedName("hd")
    private boolean hd = false;

    @SerializedName("description")
    private String description = "";

    @SerializedName("type")
    private String type = "";

    @SerializedName("schedule")
    private List<Program> schedule;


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

    public List<Program> getSchedule() {
        return schedule;
    }


    /**
     * These setters allow building a channel by hand, and any fields not set keep their defaults.
     */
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
