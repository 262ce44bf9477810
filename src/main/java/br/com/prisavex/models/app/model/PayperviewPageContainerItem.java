/*
 * Carries a page container entry's id, titles, image, action and adult flag; only image is
 * readable here, and equality stays by identity.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

public class PayperviewPageContainerItem implements Serializable{

    private Integer id;
    private String title;
    private String subtitle;
    private String image;
    private String action;
    private String actionValue;
    private Boolean isAdult;

    public String getImage() {
        return image;
    }

}
