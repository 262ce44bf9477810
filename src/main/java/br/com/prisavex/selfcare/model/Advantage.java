/*
 * Gson-mapped read-only holder for one advantage entry: each field is filled from the capitalised
 * JSON key named in its @SerializedName, and the getters hand the values back unchanged.
 */
package br.com.prisavex.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class Advantage implements Serializable {

    private static final long serialVersionUID = 4069002670425057794L;

    @SerializedName("Title")
    @Expose
    private String title;

    /**
     * Boxed Integer, so it stays null when the JSON omits DisplayOrder; check for null before
     * unboxing or sorting by it.
     */
    @SerializedName("DisplayOrder")
    @Expose
    private Integer displayOrder;

    @SerializedName("Description")
    @Expose
    private String description;

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
