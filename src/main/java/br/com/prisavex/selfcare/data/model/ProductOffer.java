/*
 * Product offer parsed from JSON, holding the texts for the listing and the purchase success
 * screen, identifier strings, and lists of prices, images and highlights. Gson fills the fields
 * and the getters expose them. Keys mix their casing ("hashkey", "siebelID",
 * "InstallmentSelectionTitle"), so each SerializedName must match the incoming JSON exactly.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProductOffer {

    @Expose
    @SerializedName(value = "type")
    private String type;

    @Expose
    @SerializedName(value = "title")
    private String title;

    @Expose
    @SerializedName(value = "hashkey")
    private String hashkey;

    @Expose
    @SerializedName(value = "description")
    private String description;

    @Expose
    @SerializedName(value = "subDescription")
    private String subDescription;

    /**
     * Serialized as "siebelID" with a capital ID, while the Java field and its getter use
     * siebelId.
     */
    @Expose
    @SerializedName(value = "siebelID")
    private String siebelId;

    @Expose
    @SerializedName(value = "InstallmentSelectionTitle")
    private String installmentSelectionTitle;

    @Expose
    @SerializedName(value = "SuccessTitle")
    private String successTitle;

    @Expose
    @SerializedName(value = "SuccessDescription")
    private String successDescription;

    @Expose
    @SerializedName(value = "SuccessSubdescription")
    private String successSubdescription;

    @Expose
    @SerializedName(value = "action")
    private String action;

    /**
     * The three lists start empty, so when Gson builds the object through the default constructor
     * a missing key leaves an empty list instead of null. An explicit JSON null still replaces the
     * list with null.
     */
    @Expose
    @SerializedName(value = "priceList")
    private List<PriceItem> priceList = new ArrayList<>();

    @Expose
    @SerializedName(value = "images")
    private List<Image> images = new ArrayList<>();

    @Expose
    @SerializedName(value = "highlights")
    private List<Highlight> highlights = new ArrayList<>();

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getHashkey() {
        return hashkey;
    }

    public String getDescription() {
        return description;
    }

    public String getSiebelId() {
        return siebelId;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it also change this offer's
     * prices.
     */
    public List<PriceItem> getPriceList() {
        return priceList;
    }

    public List<Image> getImages() {
        return images;
    }

    public List<Highlight> getHighlights() {
        return highlights;
    }

    public String getAction() {
        return action;
    }

    public String getInstallmentSelectionTitle() {
        return installmentSelectionTitle;
    }

    public String getSuccessTitle() {
        return successTitle;
    }

    public String getSuccessDescription() {
        return successDescription;
    }

    public String getSuccessSubdescription() {
        return successSubdescription;
    }

    public String getSubDescription() {
        return subDescription;
    }
}
