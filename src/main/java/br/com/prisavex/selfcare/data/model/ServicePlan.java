/*
 * Read-only Gson model of a plan, mapped from capitalized JSON keys. It holds the id and legacy
 * flag, display texts, price, SD and HD channel counts, advantages, equipment and optional lists
 * for the plan and for checkout, three highlight flags, and the final price with its deltas.
 */
package br.com.prisavex.selfcare.data.model;

import br.com.prisavex.selfcare.model.Advantage;
import br.com.prisavex.selfcare.model.EquipmentProduct;
import br.com.prisavex.selfcare.model.OptionalProduct;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServicePlan {

    /**
     * The id is a Double, so a whole-number id such as 12 arrives as 12.0 and prints with the
     * decimal unless converted.
     */
    @SerializedName("Id")
    private Double id;

    /**
     * This is the only primitive field here. A missing "IsLegacy" reads as false, while every
     * boxed field below stays null.
     */
    @SerializedName("IsLegacy")
    private boolean legacy;

    @SerializedName("Title")
    private String title;

    @SerializedName("TitleColor")
    private String titleColor;

    @SerializedName("SubTitle")
    private String subTitle;

    @SerializedName("CoverImage")
    private String coverImage;

    /**
     * The price is kept as text, unlike finalPrice and deltaPrice, which are Doubles, so combining
     * them needs parsing.
     */
    @SerializedName("Price")
    private String price;

    /**
     * Channel counts are boxed Integers. Check them for null before unboxing or adding them.
     */
    @SerializedName("SDChannelsCount")
    private Integer sdChannelsCount;

    @SerializedName("HDChannelsCount")
    private Integer hdChannelsCount;

    @SerializedName("TotalEquipments")
    private Integer totalEquipments;

    /**
     * The explicit null matches the default. Gson leaves these lists null when their keys are
     * missing, so callers must check before iterating.
     */
    @SerializedName("Advantages")
    private List<Advantage> advantages = null;

    @SerializedName("LongDescription")
    private String longDescription;

    @SerializedName("EquipmentDescription")
    private String equipmentDescription;

    /**
     * Plan equipment and additional equipment share the EquipmentProduct type but come from
     * separate keys.
     */
    @SerializedName("Equipments")
    private List<EquipmentProduct> equipments = null;

    @SerializedName("EquipmentAdditionals")
    private List<EquipmentProduct> equipmentAdditionals = null;

    /**
     * Boxed Boolean flags here and below can be null as well as true or false. Compare with
     * Boolean.TRUE.equals to avoid unboxing a null.
     */
    @SerializedName("Marketable")
    private Boolean marketable;

    /**
     * These keys must match the response exactly, including "HightLight", and the getters reuse
     * that spelling.
     */
    @SerializedName("HightLightTelecine")
    private Boolean hightLightTelecine;

    @SerializedName("HightLightHBO")
    private Boolean hightLightHBO;

    @SerializedName("HightLightPremiereFC")
    private Boolean hightLightPremiereFC;

    @SerializedName("Optionals")
    private List<OptionalProduct> optionals;

    /**
     * Checkout optionals and equipments are lists separate from "Optionals" and "Equipments", each
     * filled from its own key.
     */
    @SerializedName("CheckOutOptionals")
    private List<OptionalProduct> checkOutOptionals;

    @SerializedName("CheckOutEquipments")
    private List<EquipmentProduct> checkOutEquipments;

    /**
     * Final and delta values are read as sent. Nothing here computes them from the price or the
     * channel counts.
     */
    @SerializedName("FinalPrice")
    private Double finalPrice;

    @SerializedName("DeltaPrice")
    private Double deltaPrice;

    @SerializedName("DeltaHdChannels")
    private Integer deltaHdChannels;

    @SerializedName("DeltaSdChannels")
    private Integer deltaSdChannels;

    public Double getFinalPrice() {
        return finalPrice;
    }

    public Double getDeltaPrice() {
        return deltaPrice;
    }

    public Integer getDeltaHdChannels() {
        return deltaHdChannels;
    }

    public Integer getDeltaSdChannels() {
        return deltaSdChannels;
    }

    public Boolean getMarketable() {
        return marketable;
    }

    public Double getId() {
        return id;
    }

    public boolean isLegacy() {
        return legacy;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getPrice() {
        return price;
    }

    public Integer getSdChannelsCount() {
        return sdChannelsCount;
    }

    public Integer getHdChannelsCount() {
        return hdChannelsCount;
    }

    public Integer getTotalEquipments() {
        return totalEquipments;
    }

    public List<Advantage> getAdvantages() {
        return advantages;
    }

    public List<EquipmentProduct> getEquipments() {
        return equipments;
    }

    public List<EquipmentProduct> getEquipmentAdditionals() {
        return equipmentAdditionals;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getEquipmentDescription() {
        return equipmentDescription;
    }

    public Boolean getHightLightTelecine() {
        return hightLightTelecine;
    }

    public Boolean getHightLightHBO() {
        return hightLightHBO;
    }

    public Boolean getHightLightPremiereFC() {
        return hightLightPremiereFC;
    }

    public List<OptionalProduct> getOptionals() {
        return optionals;
    }

    public List<OptionalProduct> getCheckOutOptionals() {
        return checkOutOptionals;
    }

    public List<EquipmentProduct> getCheckOutEquipments() {
        return checkOutEquipments;
    }
}
