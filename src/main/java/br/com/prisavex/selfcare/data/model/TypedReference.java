/*
 * An id paired with a type string, both read from JSON and null when absent; the type is not
 * interpreted here.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TypedReference {
    @Expose
    @SerializedName("id") private String id;

    @Expose
    @SerializedName("type") private String type;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
