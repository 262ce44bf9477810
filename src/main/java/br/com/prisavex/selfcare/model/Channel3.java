package br.com.prisavex.selfcare.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A channel as the guide detail, the zapper and the reminders show it: number (id), names, logo,
 * HD flag, favourite mark and its programme schedule.
 */
public class Channel3 implements Serializable {

    private int id;
    private String title;
    private String shortTitle;
    private String description;
    private String urlLogo;
    private boolean hd;
    private boolean favorite;
    private List<GuideProgram> schedule = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrlLogo() {
        return urlLogo;
    }

    public void setUrlLogo(String urlLogo) {
        this.urlLogo = urlLogo;
    }

    public boolean isHd() {
        return hd;
    }

    public void setHd(boolean hd) {
        this.hd = hd;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public List<GuideProgram> getSchedule() {
        return schedule;
    }

    public void setSchedule(List<GuideProgram> schedule) {
        this.schedule = schedule;
    }
}
