/*
 * Serializable holder of two strings, name and urlImage, set and read through plain accessors with
 * no checks, so either may be null.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

public class SkyPlayCast implements Serializable {
    private String name;
    private String urlImage;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }
}
