/*
 * Holds one package offer as Gson reads it from JSON, plus client-side state that callers fill in
 * through setters: channel list, marketable flag, generic title color, order details and highlight
 * image URLs. Nested lists carry its advantages, equipment and optional products, both for the
 * offer itself and for checkout. Most getters return fields as stored, but a few substitute
 * defaults for null: the subtitle becomes an empty string, the three highlight flags become false
 * and the additional-equipment list becomes a fresh empty list. Every field has a setter, so the
 * object is mutable and every holder of a reference sees each change.
 */
package br.com.prisavex.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *
 * DTO class mapped from JSON (PackageOffer).
 *
 */

@SuppressWarnings("unused")
public class PackageOffer implements Serializable {

    private static final long serialVersionUID = 2043550692930027825L;

    private List<RankedChannel> channels;

    @SerializedName("SDChannelsCount")
    @Expose
    private Integer sDChannelsCount;

    @SerializedName("HDChannelsCount")
    @Expose
    private Integer hDChannelsCount;

    @SerializedName("TotalEquipments")
    @Expose
    private Integer totalEquipments;

    /**
     * Primitive boolean, so a missing IsLegacy key reads as false.
     */
    @SerializedName("IsLegacy")
    @Expose
    private boolean isLegacy;

    /**
     * Starts as an empty list, as does equipments below, so callers can iterate without a null
     * check unless the JSON or a setter supplies null explicitly.
     */
    @SerializedName("Advantages")
    @Expose
    private List<Advantage> advantages = new ArrayList<>();

    @SerializedName("Equipments")
    @Expose
    private List<EquipmentProduct> equipments = new ArrayList<>();

    @SerializedName("EquipmentAdditionals")
    @Expose
    private List<EquipmentProduct> equipmentAdditionals = new ArrayList<>();

    @SerializedName("CoverImage")
    @Expose
    private String coverImage;

    @SerializedName("LongDescription")
    @Expose
    private String longDescription;

    @SerializedName("EquipmentDescription")
    @Expose
    private String equipmentsDescription;

    @SerializedName("FinalPrice")
    private double finalPrice;

    /**
     * Primitive like finalPrice: when absent from the JSON it is 0.0, which cannot be told apart
     * from a real zero difference.
     */
    @SerializedName("DeltaPrice")
    private double deltaPrice;

    /**
     * Boxed, so an absent DeltaHdChannels stays null, unlike the primitive price fields above.
     */
    @SerializedName("DeltaHdChannels")
    private Integer deltaHdChannels;

    @SerializedName("DeltaSdChannels")
    private Integer deltaSdChannels;

    /**
     * Read as a Double, so an integral JSON id such as 123 arrives as 123.0.
     */
    @SerializedName("Id")
    @Expose
    private Double id;

    @SerializedName("Title")
    @Expose
    private String title;

    @SerializedName("SubTitle")
    @Expose
    private String subTitle;

    /**
     * Kept as the raw JSON string, while finalPrice and deltaPrice are numbers; no conversion
     * between them happens in this class.
     */
    @SerializedName("Price")
    @Expose
    private String price;

    @SerializedName("CheckOutOptionals")
    private List<OptionalProduct> checkOutOptionals;

    @SerializedName("CheckOutEquipments")
    private List<EquipmentProduct> checkoutEquipments;

    @SerializedName("Optionals")
    private List<OptionalProduct> optionals;

    @SerializedName("TitleColor")
    @Expose
    private String titleColor;

    /**
     * Like the marketable flag and order fields below, this has no JSON annotation and is filled
     * by callers through its setter.
     */
    private String genericTitleColor;

    /*
     * Flag to identify marketable <code>PackageOffer</code>.
     */
    private Boolean isMarketable;

    /*
     * Order details
     */
    private String orderId;
    private Date orderDate;
    /**
     * Primitive, so it reads false until setSubscribed is called.
     */
    private boolean isSubscribed;

    /**
     * Boxed highlight flags; their getters turn null into false, so a missing key reads as not
     * highlighted.
     */
    @SerializedName("hightLightTelecine")
    private Boolean hightLightTelecine;
    @SerializedName("hightLightHBO")
    private Boolean hightLightHBO;
    @SerializedName("hightLightPremiereFC")
    private Boolean hightLightPremiereFC;

    /**
     * These three image URLs are set by callers only; nothing in this class ties them to the
     * matching highlight flag.
     */
    private String telecineImageUrl;
    private String hboImageUrl;
    private String premiereImageUrl;

    public double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public double getDeltaPrice() {
        return deltaPrice;
    }

    public void setDeltaPrice(double deltaPrice) {
        this.deltaPrice = deltaPrice;
    }

    public Integer getDeltaHdChannels() {
        return deltaHdChannels;
    }

    public void setDeltaHdChannels(Integer deltaHdChannels) {
        this.deltaHdChannels = deltaHdChannels;
    }

    public Integer getDeltaSdChannels() {
        return deltaSdChannels;
    }

    public void setDeltaSdChannels(Integer deltaSdChannels) {
        this.deltaSdChannels = deltaSdChannels;
    }

    public Boolean getIsMarketable() {
        return isMarketable;
    }

    public void setIsMarketable(Boolean isMarketable) {
        this.isMarketable = isMarketable;
    }

    public String getGenericTitleColor() {
        return genericTitleColor;
    }

    public void setGenericTitleColor(String genericTitleColor) {
        this.genericTitleColor = genericTitleColor;
    }

    public Double getId() {
        return id;
    }

    public void setId(Double id) {
        this.id = id;
    }

    public boolean isLegacy() {
        return isLegacy;
    }

    public void setIsLegacy(boolean isLegacy) {
        this.isLegacy = isLegacy;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String getSubTitle() {
        // Returns an empty string for a null subtitle so callers can concatenate or test length
        // directly; the field itself stays null.
        return subTitle == null ? "" : subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getSDChannelsCount() {
        return sDChannelsCount;
    }

    public void setSDChannelsCount(Integer sDChannelsCount) {
        this.sDChannelsCount = sDChannelsCount;
    }

    public Integer getHDChannelsCount() {
        return hDChannelsCount;
    }

    public void setHDChannelsCount(Integer hDChannelsCount) {
        this.hDChannelsCount = hDChannelsCount;
    }

    public Integer getTotalEquipments() {
        return totalEquipments;
    }

    public void setTotalEquipments(Integer totalEquipments) {
        this.totalEquipments = totalEquipments;
    }

    public List<Advantage> getAdvantages() {
        return advantages;
    }

    public void setAdvantages(List<Advantage> advantages) {
        this.advantages = advantages;
    }

    public List<EquipmentProduct> getEquipments() {
        return equipments;
    }

    public void setEquipments(List<EquipmentProduct> equipments) {
        this.equipments = equipments;
    }

    public List<EquipmentProduct> getEquipmentAdditionals() {
        // A null list yields a new empty list on each call that is not stored back, so anything
        // added to that result is lost; use setEquipmentAdditionals to keep changes.
        return equipmentAdditionals == null ? new ArrayList<>() : equipmentAdditionals;
    }

    public void setEquipmentAdditionals(List<EquipmentProduct> equipmentAdditionals) {
        this.equipmentAdditionals = equipmentAdditionals;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public String getEquipmentsDescription() {
        return equipmentsDescription;
    }

    public void setEquipmentsDescription(String equipmentsDescription) {
        this.equipmentsDescription = equipmentsDescription;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }

    public void setSubscribed(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public List<RankedChannel> getChannels() {
        return channels;
    }

    public void setChannels(List<RankedChannel> channels) {
        this.channels = channels;
    }

    public Boolean getHightLightTelecine() {
        // Null becomes false, so this getter never returns null and unboxing its result cannot
        // throw; the two getters below follow the same rule.
        return hightLightTelecine != null ? hightLightTelecine : false;
    }

    public void setHightLightTelecine(Boolean hightLightTelecine) {
        this.hightLightTelecine = hightLightTelecine;
    }

    public Boolean getHightLightHBO() {
        return hightLightHBO != null ? hightLightHBO : false;
    }

    public void setHightLightHBO(Boolean hightLightHBO) {
        this.hightLightHBO = hightLightHBO;
    }

    public Boolean getHightLightPremiereFC() {
        return hightLightPremiereFC != null ? hightLightPremiereFC : false;
    }

    public void setHightLightPremiereFC(Boolean hightLightPremiereFC) {
        this.hightLightPremiereFC = hightLightPremiereFC;
    }

    public String getHboImageUrl() {
        return hboImageUrl;
    }

    public void setHboImageUrl(String hboImageUrl) {
        this.hboImageUrl = hboImageUrl;
    }

    public String getTelecineImageUrl() {
        return telecineImageUrl;
    }

    public void setTelecineImageUrl(String telecineImageUrl) {
        this.telecineImageUrl = telecineImageUrl;
    }

    public String getPremiereImageUrl() {
        return premiereImageUrl;
    }

    public void setPremiereImageUrl(String premiereImageUrl) {
        this.premiereImageUrl = premiereImageUrl;
    }

    public List<OptionalProduct> getOptionals() {
        return optionals;
    }

    public void setOptionals(List<OptionalProduct> optionals) {
        this.optionals = optionals;
    }

    public List<OptionalProduct> getCheckOutOptionals() {
        return checkOutOptionals;
    }

    public void setCheckOutOptionals(List<OptionalProduct> checkOutOptionals) {
        this.checkOutOptionals = checkOutOptionals;
    }

    public List<EquipmentProduct> getCheckoutEquipments() {
        return checkoutEquipments;
    }

    public void setCheckoutEquipments(List<EquipmentProduct> checkoutEquipments) {
        this.checkoutEquipments = checkoutEquipments;
    }
}
