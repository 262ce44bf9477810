/*
 * Read-only view of one choice option parsed by Gson, mapping JSON "label" to title and "urlImage"
 * to imgUrl.
 */
package br.com.prisavex.kmodule.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiKMultipleChoiceResponse implements Serializable {

    @SerializedName("label")
    private String title;

    @SerializedName("urlImage")
    private String imgUrl;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
