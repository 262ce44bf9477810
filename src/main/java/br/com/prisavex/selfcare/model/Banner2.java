package br.com.prisavex.selfcare.model;

import java.io.Serializable;

/**
 * A banner of a carousel or recommendation card: image, texts, background and the action (with
 * its value) that a tap runs. A banner built without data is a loading placeholder.
 */
public class Banner2 implements Serializable {

    private String image;
    private String title;
    private String id;
    private String action;
    private String value;
    private String background;
    private String description;
    private boolean loading;

    /**
     * A placeholder shown while the banners load.
     */
    public Banner2() {
        this.loading = true;
    }

    public Banner2(String image, String title, String id, String action, String value, String background,
                   String description) {
        this.image = image;
        this.title = title;
        this.id = id;
        this.action = action;
        this.value = value;
        this.background = background;
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getAction() {
        return action;
    }

    public String getValue() {
        return value;
    }

    public String getBackground() {
        return background;
    }

    public String getDescription() {
        return description;
    }

    public boolean isLoading() {
        return loading;
    }
}
