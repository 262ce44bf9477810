/*
 * Broadband offer content: a video URL, an image URL, a description and a list of packages. The
 * JSON keys videoUrl and imageUrl are stored as urlEmbed and urlImagem.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ApiBroadband implements Serializable {

    @SerializedName("videoUrl")
    protected String urlEmbed;

    @SerializedName("imageUrl")
    protected String urlImagem;

    @SerializedName("packages")
    protected List<ApiBroadbandPackage> packages;

    @SerializedName("description")
    protected String description;

    public String getUrlEmbed() {
        return urlEmbed;
    }

    public String getUrlImagem() {
        return urlImagem;
    }

    /**
     * Returns the stored list object itself, so a caller's changes show up here. Returns null when
     * the key is absent.
     */
    public List<ApiBroadbandPackage> getPackages() {
        return packages;
    }

    public String getDescription() {
        return description;
    }
}
