package br.com.prisavex.models.store.prePaid.home.models.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Url data class.
 *
 */
public final class GroupDetailImageContentResponse implements Serializable {

    /**
     * Gson fills this from the JSON key "url". It stays null when the key is absent.
     */
    @SerializedName("url")
    private String url;

    /**
     * Gets url.
     *
     * @return the url
     */
    public final String getUrl() {
        return this.url;
    }
}
