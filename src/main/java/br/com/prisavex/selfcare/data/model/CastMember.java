/*
 * Holds a name and an image list parsed by Gson, exposed through getters only.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CastMember implements Serializable {

    @SerializedName("name")
    private String name;

    /**
     * Defaults to an empty list, so an absent key yields an empty list rather than null; an
     * explicit JSON null still sets null.
     */
    @SerializedName("images")
    private List<ImageInfo> images = new ArrayList<>();

    public List<ImageInfo> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }
}
