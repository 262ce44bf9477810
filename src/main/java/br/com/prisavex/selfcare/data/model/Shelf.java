/*
 * Describes a shelf of ShelfItem entries with a title, subtitle, background color, type, id and
 * enabled flag. It is read by Gson and is Serializable together with its items.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Shelf implements Serializable {
    /**
     * Starts as an empty list, so an instance made through the no-argument constructor without
     * this key returns an empty list rather than null.
     */
    @SerializedName("containerItens")
    private List<ShelfItem> containerItens = new ArrayList<>();
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("backgroundColor")
    private String backgroundColor;
    @SerializedName("type")
    private String type;
    @SerializedName("id")
    private Integer id;
    /**
     * An absent key reads as false.
     */
    @SerializedName("enabled")
    private boolean enabled;

    public List<ShelfItem> getContainerItens() {
        return containerItens;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getType() {
        return type;
    }

    public Integer getId() {
        return id;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
