/*
 * Models one app page from JSON: title, id, enabled flag and its containers. The containers list
 * starts empty, so when the key is missing the getter returns an empty list; an explicit null in
 * the JSON still replaces it.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApiPage implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("id")
    private String id;

    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("containers")
    private List<ApiPageContainer> containers = new ArrayList<>();

    public List<ApiPageContainer> getContainers() {
        return containers;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
