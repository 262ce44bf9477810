/*
 * Serializable holder for one highlight entry, made of an image reference, a title and a
 * description, all plain strings that may be null; SeasonOffer keeps a list of these.
 */
package br.com.prisavex.selfcare.features.seasonOptional.c;

import java.io.Serializable;

public class HighlightItem implements Serializable {

    private String image;
    private String itemTitle;
    private String itemDescription;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }
}
