/*
 * Describes a TV channel with an id, titles, a description, a logo URL, an HD flag, a ChannelType
 * and a schedule of Program entries. The fields carry @Expose for Gson, and most of them have
 * setters. channelType has neither a getter nor a setter.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Channel implements Serializable{

    @Expose
    private int id;
    @Expose
    private String title;
    @Expose
    private ChannelType channelType;
    @Expose
    private String shortTitle;
    @Expose
    private String description;
    @Expose
    private String urlLogo;
    @Expose
    private boolean hd;
    /**
     * The schedule starts as an empty list, so a new channel returns an empty list rather than
     * null until setSchedule replaces it. setSchedule may also set null.
     */
    @Expose
    private List<Program> schedule = new ArrayList<>();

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

    public List<Program> getSchedule() {
        return schedule;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setHd(boolean hd) {
        this.hd = hd;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUrlLogo(String urlLogo) {
        this.urlLogo = urlLogo;
    }

    public void setSchedule(List<Program> schedule) {
        this.schedule = schedule;
    }

}
