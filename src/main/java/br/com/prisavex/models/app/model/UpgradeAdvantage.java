/*
 * Gson model for one upgrade advantage, read from capitalised JSON keys such as "DisplayOrder" and
 * "Title"; the getters hand the values back unchanged.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpgradeAdvantage implements Serializable {

    /**
     * Fixed so Java-serialized instances still load after compatible changes to the class.
     */
    private static final long serialVersionUID = 4069002670425057794L;
    @Expose
    @SerializedName("DisplayOrder")
    private Integer displayOrder;
    @Expose
    @SerializedName("Title")
    private String title;
    @Expose
    @SerializedName("Description")
    private String description;
    @Expose
    @SerializedName("ImageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("Name")
    private String name;

    /**
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return The displayOrder
     */
    public Integer getDisplayOrder() {
        return displayOrder;
    }

    /**
     * @return The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return The imageUrl
     */
    public String getImageUrl() {
        return imageUrl;
    }

}
