/*
 * Describes one component of a page as Gson reads it from JSON. Each component carries its type
 * and title, the item list, menu, filters and quick filters, and paging and display data such as
 * the item URL, count, images and an action. Gson sets the private fields by reflection, and
 * callers read them through getters only, so a parsed instance is not changed afterwards. The list
 * fields start as empty lists, so a payload that omits those keys still gives callers an empty
 * list rather than null.
 */
package br.com.prisavex.models.app.entity;

import br.com.prisavex.models.home.Action;
import br.com.prisavex.models.skyplay.liveChannel.ApiSkyPlayFilter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApiSkyPlayPageComponent implements Serializable{
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    /**
     * Gson accepts either "items" or "contents" for this list when reading, and uses "items" when
     * writing.
     */
    @SerializedName(value = "items", alternate = {"contents"})
    private List<ApiSkyPlayPageComponentItem> items = new ArrayList<>();
    @SerializedName("menu")
    private List<ApiSkyPlayCategoryMenuItem> menu = new ArrayList<>();
    @SerializedName("filters")
    private List<ApiSkyPlayCategoryFilter> filters = new ArrayList<>();
    @SerializedName("urlItems")
    private String urlItems;
    /**
     * The JSON key "count" lands in totalItens, which is 0 when the key is absent.
     */
    @SerializedName("count")
    private int totalItens;
    @SerializedName("carouselId")
    private String carouselId;
    @SerializedName("idMotor")
    private String idMotor;
    @SerializedName("hasItems")
    private boolean hasItems;
    @SerializedName("updateTime")
    private String updateTime;
    @SerializedName("quickFilters")
    private List<ApiSkyPlayFilter> quickFilters = new ArrayList<>();
    @SerializedName("description")
    private String description;
    @SerializedName("background")
    private String background;
    @SerializedName("logo")
    private String logo;
    @SerializedName("urlImage")
    private String urlImage;
    @SerializedName("action")
    private Action action;


    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public List<ApiSkyPlayPageComponentItem> getItems() {
        return items;
    }

    public String getUrlItems() {
        return urlItems;
    }

    public List<ApiSkyPlayCategoryMenuItem> getMenu() {
        return menu;
    }

    public List<ApiSkyPlayCategoryFilter> getFilters() {
        return filters;
    }

    public int getTotalItens() {
        return totalItens;
    }

    public String getCarouselId() {
        return carouselId;
    }

    public String getIdMotor() {
        return idMotor;
    }

    /**
     * Returns the "hasItems" flag as sent by the JSON, not whether the items list is non-empty.
     */
    public boolean hasItems() {
        return hasItems;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public List<ApiSkyPlayFilter> getQuickFilters() {
        return quickFilters;
    }

    public String getDescription() {
        return description;
    }

    public String getBackground() {
        return background;
    }

    public String getLogo() {
        return logo;
    }

    public Action getAction() {
        return action;
    }

}
