/*
 * Gson-mapped description of one equipment item, with title, text, image, price and an inclusion
 * flag read back through getters; PackageOffer keeps lists of these for offers and checkout.
 */
package br.com.prisavex.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class EquipmentProduct implements Serializable {


    private static final long serialVersionUID = -4203603964984103179L;

    @SerializedName("Title")
    @Expose
    private String title;

    @SerializedName("Text")
    @Expose
    private String text;

    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;

    /**
     * Price and Included are boxed, so a missing JSON key leaves null rather than 0.0 or false;
     * callers must null-check before unboxing.
     */
    @SerializedName("Price")
    @Expose
    private Double price;

    @SerializedName("Included")
    @Expose
    private Boolean included;

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("Serial")
    @Expose
    private String serial;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Double getPrice() {
        return price;
    }

    public Boolean getIncluded() {
        return included;
    }


}
