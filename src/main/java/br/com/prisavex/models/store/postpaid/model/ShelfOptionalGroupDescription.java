/*
 * Holds a shelf option group's short text, feature list and long text, which Gson fills from the
 * JSON keys short, features and long.
 */
package br.com.prisavex.models.store.postpaid.model;

import br.com.prisavex.models.optional.mapper.OptionalFeature;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class ShelfOptionalGroupDescription implements Serializable {

    @SerializedName(value = "short")
    private String shortDescription;

    @SerializedName(value = "features")
    private List<OptionalFeature> features;

    @SerializedName(value = "long")
    private String longDescription;
}
