/*
 * Plain holder for one upgrade option's number, title, short title, and logo and background image
 * URLs, filled field by field through setters with no checks.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

public class SkyPlayUpgradeInfo implements Serializable {

    /**
     * Primitive int, so it reads as 0 until setNumber is called, while the String fields stay
     * null.
     */
    private int number;
    private String title;
    private String shortTitle;
    private String logoImageUrl;
    private String backgroundImageUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getLogoImageUrl() {
        return logoImageUrl;
    }

    public void setLogoImageUrl(String logoImageUrl) {
        this.logoImageUrl = logoImageUrl;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }
}
