/*
 * Maps a trial offer from JSON: id, a list of provider strings, an end date kept as an unparsed
 * string from key "dtEnd", and an image string. Getters hand back the stored references directly,
 * so the provider list is null when its key is missing.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class ApiDegustation implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("providers")
    private List<String> providers;

    @SerializedName("dtEnd")
    private String endDate;

    @SerializedName("image")
    private String image;
    
    public final String getId(){
        return this.id;
    }

    public final List<String> getProviders() {
        return this.providers;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getImage() {
        return this.image;
    }
}
