/*
 * Serializable Gson model of a package page: a video URL, an image URL, a description and the list
 * of PackageItem entries on offer.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PackageDetail implements Serializable {

    /**
     * Field names differ from the JSON keys: "videoUrl" fills urlEmbed and "imageUrl" fills
     * urlImagem.
     */
    @SerializedName("videoUrl")
    protected String urlEmbed;

    @SerializedName("imageUrl")
    protected String urlImagem;

    @SerializedName("packages")
    protected List<PackageItem> packages;

    @SerializedName("description")
    protected String description;

    public String getUrlEmbed() {
        return urlEmbed;
    }

    public String getUrlImagem() {
        return urlImagem;
    }

    public List<PackageItem> getPackages() {
        return packages;
    }

    public String getDescription() {
        return description;
    }

}
