/*
 * Wrapper that lets Gson read a "contents" array into ProductOffer objects; the list is null when
 * the key is missing.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContentList {

    @SerializedName("contents")
    private List<ProductOffer> contents;

    public List<ProductOffer> getContents() {
        return contents;
    }
}
