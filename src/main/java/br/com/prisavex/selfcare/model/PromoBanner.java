/*
 * Mutable holder for a promotional banner's text, number and images; only the title and logo URL
 * are read back by this class.
 */
package br.com.prisavex.selfcare.model;

import java.io.Serializable;

public class PromoBanner implements Serializable {

    /**
     * shortTitle, number and backgroundImageUrl have setters but no getters in this class.
     */
    private String title;
    private String shortTitle;
    /**
     * Primitive int, so it is 0 until setNumber is called.
     */
    private int number;
    private String backgroundImageUrl;
    private String logoImageUrl;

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
