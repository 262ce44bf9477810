/*
 * Models one container inside a page. It holds display texts, a background color string, a type,
 * an Integer id that is null when absent, an enabled flag, and its items read from key
 * "containerItens". Together with the page and item classes it forms a page, container and item
 * tree that Gson builds in one pass.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApiPageContainer implements Serializable {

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
     * Starts as an empty list, so a container without this key yields no items rather than null.
     */
    @SerializedName("containerItens")
    private List<ApiPageContainerItem> containerItens = new ArrayList<>();

    @SerializedName("enabled")
    private boolean enabled;

    public List<ApiPageContainerItem> getContainerItens() {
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

    public boolean isEnabled() {
        return enabled;
    }
}
