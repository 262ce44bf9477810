/*
 * Gson model for a titled group whose "HighlightItemDetail" entries land in an untyped list.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UpgradeDetailItemInnerGroup implements Serializable {

    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    /**
     * With List<Object>, Gson turns JSON objects into maps and numbers into Double.
     */
    @SerializedName("HighlightItemDetail")
    private List<Object> innerDetails;

}
