/*
 * A cast member with a name and a list of images, read by Gson; getImages returns the stored list
 * itself, not a copy.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApiSkyPlayCast implements Serializable {

    @SerializedName("name")
    private String name;

    /**
     * Starts empty, so getImages returns a list even when the key is absent.
     */
    @SerializedName("images")
    private List<ApiImage> images = new ArrayList<>();

    public ApiSkyPlayCast() {
    }

    public List<ApiImage> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }
}
