/*
 * Holds one entry of a response's additionalChannels list, parsed from JSON, with the logo key
 * filling image. It defines no equals or hashCode, so comparisons fall back on object identity.
 */
package br.com.prisavex.models.store.prePaid.detail.models.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ProductGroupDetail implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("logo")
    private ProductGroupDetailImage image;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final ProductGroupDetailImage getImage() {
        return this.image;
    }
}
