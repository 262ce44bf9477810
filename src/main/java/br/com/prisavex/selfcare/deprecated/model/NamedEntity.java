/*
 * Maps an id and name pair from JSON through Gson, with read-only getters; the fields stay null
 * when the JSON lacks them.
 */
package br.com.prisavex.selfcare.deprecated.model;

import com.google.gson.annotations.SerializedName;

public class NamedEntity {
    @SerializedName("id")
    String id;

    @SerializedName("name")
    String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
