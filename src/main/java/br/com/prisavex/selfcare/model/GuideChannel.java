package br.com.prisavex.selfcare.model;

import java.io.Serializable;
import java.util.List;

/**
 * A channel of the TV guide with its programme schedule; also an entry of the channel-change list
 * (new and old channel numbers).
 */
public class GuideChannel implements Serializable {

    private int id;
    private Integer number;
    private String name;
    private String shortTitle;
    private String urlLogo;
    private String imageUrl;
    private String keywords;
    private String label;
    private String secondaryLabel;
    private List<GuideProgram> schedule;
    private String newNumber;
    private String oldNumber;
    private Boolean enabled;
    private String category;
    private String channelId;

    public GuideChannel() {
    }

    /**
     * A channel-change entry: the channel's new and old numbers, its name, whether it is enabled,
     * its image, category and id.
     */
    public GuideChannel(String newNumber, String oldNumber, String name, Boolean enabled, String imageUrl,
                        String category, String channelId) {
        this.newNumber = newNumber;
        this.oldNumber = oldNumber;
        this.name = name;
        this.enabled = enabled;
        this.imageUrl = imageUrl;
        this.category = category;
        this.channelId = channelId;
    }

    public int getId() {
        return id;
    }

    public Integer getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getUrlLogo() {
        return urlLogo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getLabel() {
        return label;
    }

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    public List<GuideProgram> getSchedule() {
        return schedule;
    }

    public String getNewNumber() {
        return newNumber;
    }

    public String getOldNumber() {
        return oldNumber;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getCategory() {
        return category;
    }

    public String getChannelId() {
        return channelId;
    }
}
