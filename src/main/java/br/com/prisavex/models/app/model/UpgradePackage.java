/*
 * Holds one upgrade package as Gson reads it from and writes it to JSON, plus extra state the app
 * can attach later, such as order details, a channel list and image URLs. Most fields carry Gson
 * annotations that name their JSON keys. The rest are plain fields with getters and setters. A few
 * getters turn a null field into an empty string, an empty list or false, so their callers can
 * skip null checks. Every other getter returns the field as stored, null included.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UpgradePackage implements Serializable {

	/**
	 * Fixed so that Java serialization of this class stays compatible across recompiles; changing
	 * it makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 2043550692930027825L;

	@Expose @SerializedName("Id") private Double id;
	@Expose @SerializedName("IsLegacy") private boolean isLegacy;
	@Expose @SerializedName("Title") private String title;
	@Expose @SerializedName("TitleColor") private String titleColor;
	@Expose @SerializedName("SubTitle") private String subTitle;
	@Expose @SerializedName("Price") private String price;
	@Expose @SerializedName("CoverImage") private String coverImage;
	@Expose @SerializedName("LongDescription") private String longDescription;
	@Expose @SerializedName("EquipmentDescription") private String equipmentsDescription;
	@Expose @SerializedName("SDChannelsCount") private Integer sDChannelsCount;
	@Expose @SerializedName("HDChannelsCount") private Integer hDChannelsCount;
	@Expose @SerializedName("TotalEquipments") private Integer totalEquipments;
	/**
	 * These three lists start empty because Gson uses the implicit no-argument constructor, so
	 * JSON lacking these keys still leaves non-null lists; a setter call can still store null.
	 */
	@Expose @SerializedName("Advantages") private List<UpgradeAdvantage> advantages = new ArrayList<>();
	@Expose @SerializedName("Equipments") private List<UpgradeEquipment> equipments = new ArrayList<>();
	@Expose @SerializedName("EquipmentAdditionals") private List<UpgradeEquipment> equipmentAdditionals = new ArrayList<>();
	/**
	 * Boxed, so a missing key leaves it null; the getters below read null as false.
	 */
	@SerializedName("hightLightTelecine") private Boolean hightLightTelecine;
	@SerializedName("hightLightHBO") private Boolean hightLightHBO;
	@SerializedName("hightLightPremiereFC") private Boolean hightLightPremiereFC;
	/**
	 * A numeric amount, unlike price, which is held as a String.
	 */
	@SerializedName("FinalPrice") private double finalPrice;

	@SerializedName("CheckOutEquipments") private List<UpgradeEquipment> checkoutEquipments;
	@SerializedName("CheckOutOptionals") private List<UpgradeCheckoutOptional> checkOutOptionals;

	private Date orderDate;
	private String orderId;
	private String telecineImageUrl;
	private String hboImageUrl;
	private String premiereImageUrl;

	@SerializedName("Optionals") private List<UpgradeCheckoutOptional> optionals;

	/**
	 * Not annotated, so its JSON key is its Java name under a default Gson; as a primitive it
	 * starts false.
	 */
	private boolean isSubscribed;
	private List<PlanChannel> channels;

	@SerializedName("DeltaPrice") private double deltaPrice;
	@SerializedName("DeltaHdChannels") private Integer deltaHdChannels;
	@SerializedName("DeltaSdChannels") private Integer deltaSdChannels;

	private String genericTitleColor;
	private Boolean isMarketable;

	public double getFinalPrice() {
		return finalPrice;
	}

	public void setFinalPrice(double finalPrice) {
		this.finalPrice = finalPrice;
	}

	public void setDeltaPrice(double deltaPrice) {
		this.deltaPrice = deltaPrice;
	}

	public void setDeltaHdChannels(Integer deltaHdChannels) {
		this.deltaHdChannels = deltaHdChannels;
	}

	public void setDeltaSdChannels(Integer deltaSdChannels) {
		this.deltaSdChannels = deltaSdChannels;
	}

	public Boolean getIsMarketable() {
		return isMarketable;
	}

	public void setIsMarketable(Boolean marketable) {
		isMarketable = marketable;
	}

	public String getGenericTitleColor() {
		return genericTitleColor;
	}

	public void setGenericTitleColor(String genericTitleColor) {
		this.genericTitleColor = genericTitleColor;
	}

	/**
	 * Stored as a Double, so an id read from JSON may carry a fraction and is null when the key is
	 * absent.
	 */
	public Double getId() {
		return id;
	}

	public void setId(Double id) {
		this.id = id;
	}

	/**
	 * Reads the primitive field, so it is false unless JSON or setLegacy set it.
	 */
	public boolean isLegacy() {
		return isLegacy;
	}

	public void setLegacy(boolean legacy) {
		isLegacy = legacy;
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
		// Never returns null: a missing subtitle becomes the empty string, so it can be shown or
		// concatenated directly.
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

	public List<UpgradeAdvantage> getAdvantages() {
		return advantages;
	}

	public void setAdvantages(List<UpgradeAdvantage> advantages) {
		this.advantages = advantages;
	}

	public List<UpgradeEquipment> getEquipments() {
		return equipments;
	}

	public void setEquipments(List<UpgradeEquipment> equipments) {
		this.equipments = equipments;
	}

	public List<UpgradeEquipment> getEquipmentAdditionals() {
		// When the field is null, each call returns a new empty list that is not stored back, so
		// items added to that list are lost; call setEquipmentAdditionals first to keep them.
		return equipmentAdditionals == null ? new ArrayList<UpgradeEquipment>() : equipmentAdditionals;
	}

	public void setEquipmentAdditionals(List<UpgradeEquipment> equipmentAdditionals) {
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

	public void setSubscribed(boolean subscribed) {
		isSubscribed = subscribed;
	}

	public List<PlanChannel> getChannels() {
		return channels;
	}

	public void setChannels(List<PlanChannel> channels) {
		this.channels = channels;
	}

	public Boolean getHightLightTelecine() {
		// A null flag reads as false, so the result can be used in a condition without a null
		// check; the HBO and Premiere FC getters follow the same rule.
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

	public List<UpgradeCheckoutOptional> getOptionals() {
		return optionals;
	}

	public void setOptionals(List<UpgradeCheckoutOptional> optionals) {
		this.optionals = optionals;
	}

	public List<UpgradeCheckoutOptional> getCheckOutOptionals() {
		return checkOutOptionals;
	}

	public void setCheckOutOptionals(List<UpgradeCheckoutOptional> checkOutOptionals) {
		this.checkOutOptionals = checkOutOptionals;
	}

	/**
	 * Separate from getEquipments: this list comes from the CheckOutEquipments key and has no
	 * default, so it is null until it is set.
	 */
	public List<UpgradeEquipment> getCheckoutEquipments() {
		return checkoutEquipments;
	}

	public void setCheckoutEquipments(List<UpgradeEquipment> checkoutEquipments) {
		this.checkoutEquipments = checkoutEquipments;
	}
}
