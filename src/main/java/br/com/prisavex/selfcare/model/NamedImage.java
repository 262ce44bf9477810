/*
 * Plain holder that pairs a name with an image URL. Both fields are freely settable.
 */
package br.com.prisavex.selfcare.model;

import java.io.Serializable;

public class NamedImage implements Serializable {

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
