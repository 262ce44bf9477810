/*
 * Wraps the single url string parsed from the object under ProductGroupDetail's logo key.
 */
package br.com.prisavex.models.store.prePaid.detail.models.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ProductGroupDetailImage implements Serializable {
    @SerializedName("url")
    private String url;

    public final String getUrl() {
        return this.url;
    }
}
