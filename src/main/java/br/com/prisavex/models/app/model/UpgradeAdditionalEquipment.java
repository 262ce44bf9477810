/*
 * Gson model with title, text, name and image URL strings read from capitalised JSON keys.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpgradeAdditionalEquipment implements Serializable {

    private static final long serialVersionUID = -4831150479805802260L;
    @Expose
    @SerializedName("Title")
    private String title;
    @Expose
    @SerializedName("Text")
    private String text;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("ImageUrl")
    private String imageUrl;

}
