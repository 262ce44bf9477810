/*
 * Holds one carousel entry with image, title, id, action, value, background colour text and
 * description, plus a loading flag. The no-argument constructor makes a loading placeholder. The
 * full constructor makes a filled item with loading false. Every field carries @Expose and an
 * explicit JSON key, so the fields are kept even when Gson is set to ignore fields without
 * @Expose.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CarouselItem implements Serializable{

    /**
     * Gson calls the no-argument constructor when one exists, so an item read from JSON without a
     * "loading" key keeps loading true.
     */
    @SerializedName("loading")
    @Expose
    private boolean loading;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("background")
    @Expose
    private String background;
    @SerializedName("description")
    @Expose
    private String description;

    /**
     * A placeholder item has every string field null, so the isLoading check must come before
     * reading its getters.
     */
    public CarouselItem() {
        loading = true;
    }

    public CarouselItem(String image, String title, String id, String action, String value, String background, String description) {
        this.image = image;
        this.title = title;
        this.id = id;
        this.action = action;
        this.value = value;
        this.loading = false;
        this.background = background;
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getAction() {
        return action;
    }

    public String getValue() {
        return value;
    }

    public boolean isLoading() {
        return loading;
    }

    public String getBackground() {
        return background;
    }

    public String getDescription() {
        return description;
    }
}
