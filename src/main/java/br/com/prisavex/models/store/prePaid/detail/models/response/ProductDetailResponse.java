/*
 * Models one product that Gson parses reflectively from a JSON object; the class has no
 * constructor or setters. Prices, durations and recharge days stay as the received text, and
 * nothing here parses or checks them. Nested objects and lists (images, corporate ids, both
 * recharge settings, benefits, advantages and additional channels) are other parsed types held by
 * reference, and each is null when its key is missing. equals, hashCode and toString cover the
 * fields up to isScheduledRecharge. The five fields declared after it take no part in any of them.
 */
package br.com.prisavex.models.store.prePaid.detail.models.response;

import br.com.prisavex.models.store.models.CMSProductGroupImage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailResponse implements Serializable {
    @SerializedName("id")
    private String id;
    /**
     * digitalProductId, durationUnit, validateRechargeDays and description have no getters. Only
     * equals, hashCode and toString read them.
     */
    @SerializedName("digitalProductId")
    private String digitalProductId;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("duration")
    private String duration;
    @SerializedName("durationUnit")
    private String durationUnit;
    /**
     * Filled from totalChannels. Because it is a primitive it stays 0 when the key is absent, so a
     * value of 0 cannot tell a missing count from a real zero.
     */
    @SerializedName("totalChannels")
    private int channelCount;
    @SerializedName("name")
    private String name;
    @SerializedName("price")
    private String price;
    /**
     * Filled from validityRechargeDays and kept as text, not converted to a number.
     */
    @SerializedName("validityRechargeDays")
    private String validateRechargeDays;
    @SerializedName("images")
    private CMSProductGroupImage images;
    @SerializedName("description")
    private String description;
    /**
     * The elements are ProductGroupDetail, which keeps Object identity equality. Two separately
     * parsed responses whose lists here are non-empty never compare equal.
     */
    @SerializedName("additionalChannels")
    private List<ProductGroupDetail> additionalChannels;
    @SerializedName("corporativeId")
    private CorporativeId corporativeId;
    @SerializedName("recurringRecharge")
    private RecurringRecharge recurringRecharge;
    /**
     * Filled from repeatedRecharge into recurrentRecharge, a field of a different type from
     * recurringRecharge above. Keep the two apart when editing.
     */
    @SerializedName("repeatedRecharge")
    private RecurrentRechargeResponse recurrentRecharge;
    /**
     * Filled from the JSON key highlightItems.
     */
    @SerializedName("highlightItems")
    private List<ProductDetailBenefit> benefits;
    @SerializedName("advantages")
    private List<PrePaidProductDetailAdvantage> advantages;
    /**
     * A primitive boolean, so a missing isDNA reads as false. isCombo and isScheduledRecharge are
     * Boolean instead and stay null when absent.
     */
    @SerializedName("isDNA")
    private boolean isDNA;
    @SerializedName("oldPrice")
    private String oldPrice;
    @SerializedName("priceListId")
    private String priceListId;
    @SerializedName("subCategory")
    private String subCategory;
    /**
     * Boxed, so null, false and true are three distinct states. equals treats null and false as
     * different. hashCode gives 0 for null, 1231 for true and 1237 for false.
     */
    @SerializedName("isCombo")
    private Boolean isCombo;
    @SerializedName("isScheduledRecharge")
    private Boolean isScheduledRecharge;
    // The recurrent-recharge replacement's products (features/replace) name these.
    @SerializedName("productName")
    private String productName;
    /**
     * comboName, value, operation and refillChannel, like productName, are left out of equals,
     * hashCode and toString. Instances that differ only in these fields compare equal and print
     * alike.
     */
    @SerializedName("comboName")
    private String comboName;
    @SerializedName("value")
    private String value;
    @SerializedName("operation")
    private String operation;
    @SerializedName("refillChannel")
    private String refillChannel;

    public final String getId() {
        return this.id;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final int getChannelCount() {
        return this.channelCount;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns the price as the raw text from JSON, so callers must parse it themselves.
     */
    public final String getPrice() {
        return this.price;
    }

    public final CMSProductGroupImage getImages() {
        return this.images;
    }

    public final List<ProductGroupDetail> getAdditionalChannels() {
        return this.additionalChannels;
    }

    public final CorporativeId getCorporativeId() {
        return this.corporativeId;
    }

    public final RecurringRecharge getRecurringRecharge() {
        return this.recurringRecharge;
    }

    public final RecurrentRechargeResponse getRecurrentRecharge() {
        return this.recurrentRecharge;
    }

    public final List<ProductDetailBenefit> getBenefits() {
        return this.benefits;
    }

    public final List<PrePaidProductDetailAdvantage> getAdvantages() {
        return this.advantages;
    }

    public final boolean isDNA() {
        return this.isDNA;
    }

    public final String getOldPrice() {
        return this.oldPrice;
    }

    public final String getPriceListId() {
        return this.priceListId;
    }

    public final String getSubCategory() {
        return this.subCategory;
    }

    /**
     * Returns the boxed value. A caller that unboxes it directly gets a NullPointerException when
     * the key was missing.
     */
    public final Boolean getIsCombo() {
        return this.isCombo;
    }

    public final Boolean getIsScheduledRecharge() {
        return this.isScheduledRecharge;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getComboName() {
        return this.comboName;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getOperation() {
        return this.operation;
    }

    public final String getRefillChannel() {
        return this.refillChannel;
    }

    /**
     * Compares fields in declaration order and returns at the first mismatch. Nested objects and
     * lists use their own equals, so the comparison goes only as deep as those types define.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductDetailResponse)) return false;

        ProductDetailResponse that = (ProductDetailResponse) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.digitalProductId, that.digitalProductId)) return false;
        if (!Intrinsics.areEqual(this.transactionId, that.transactionId)) return false;
        if (!Intrinsics.areEqual(this.duration, that.duration)) return false;
        if (!Intrinsics.areEqual(this.durationUnit, that.durationUnit)) return false;
        if (this.channelCount != that.channelCount) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.price, that.price)) return false;
        if (!Intrinsics.areEqual(this.validateRechargeDays, that.validateRechargeDays)) return false;
        if (!Intrinsics.areEqual(this.images, that.images)) return false;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;
        if (!Intrinsics.areEqual(this.additionalChannels, that.additionalChannels)) return false;
        if (!Intrinsics.areEqual(this.corporativeId, that.corporativeId)) return false;
        if (!Intrinsics.areEqual(this.recurringRecharge, that.recurringRecharge)) return false;
        if (!Intrinsics.areEqual(this.recurrentRecharge, that.recurrentRecharge)) return false;
        if (!Intrinsics.areEqual(this.benefits, that.benefits)) return false;
        if (!Intrinsics.areEqual(this.advantages, that.advantages)) return false;
        if (this.isDNA != that.isDNA) return false;
        if (!Intrinsics.areEqual(this.oldPrice, that.oldPrice)) return false;
        if (!Intrinsics.areEqual(this.priceListId, that.priceListId)) return false;
        if (!Intrinsics.areEqual(this.subCategory, that.subCategory)) return false;
        if (!Intrinsics.areEqual(this.isCombo, that.isCombo)) return false;

        return Intrinsics.areEqual(this.isScheduledRecharge, that.isScheduledRecharge);
    }

    /**
     * Suppose every field is null or zero except isDNA, which is true. The 1 added at the isDNA
     * step is then multiplied by 31 five more times, giving 31^5 = 28629151.
     */
    public int hashCode() {
        // Every reference field may be null and then adds 0. Integer.hashCode returns
        // channelCount itself, and isDNA adds 1 or 0.
        return (((((((((((((((((((((((this.id == null ? 0 : this.id.hashCode())
                * 31 + (this.digitalProductId == null ? 0 : this.digitalProductId.hashCode()))
                * 31 + (this.transactionId == null ? 0 : this.transactionId.hashCode()))
                * 31 + (this.duration == null ? 0 : this.duration.hashCode()))
                * 31 + (this.durationUnit == null ? 0 : this.durationUnit.hashCode()))
                * 31 + Integer.hashCode(this.channelCount))
                * 31 + (this.name == null ? 0 : this.name.hashCode()))
                * 31 + (this.price == null ? 0 : this.price.hashCode()))
                * 31 + (this.validateRechargeDays == null ? 0 : this.validateRechargeDays.hashCode()))
                * 31 + (this.images == null ? 0 : this.images.hashCode()))
                * 31 + (this.description == null ? 0 : this.description.hashCode()))
                * 31 + (this.additionalChannels == null ? 0 : this.additionalChannels.hashCode()))
                * 31 + (this.corporativeId == null ? 0 : this.corporativeId.hashCode()))
                * 31 + (this.recurringRecharge == null ? 0 : this.recurringRecharge.hashCode()))
                * 31 + (this.recurrentRecharge == null ? 0 : this.recurrentRecharge.hashCode()))
                * 31 + (this.benefits == null ? 0 : this.benefits.hashCode()))
                * 31 + (this.advantages == null ? 0 : this.advantages.hashCode()))
                * 31 + (this.isDNA ? 1 : 0))
                * 31 + (this.oldPrice == null ? 0 : this.oldPrice.hashCode()))
                * 31 + (this.priceListId == null ? 0 : this.priceListId.hashCode()))
                * 31 + (this.subCategory == null ? 0 : this.subCategory.hashCode()))
                * 31 + (this.isCombo == null ? 0 : this.isCombo.hashCode()))
                * 31 + (this.isScheduledRecharge == null ? 0 : this.isScheduledRecharge.hashCode()));
    }

    /**
     * Prints the same 23 fields that equals compares, and prints nested objects and lists through
     * their own toString.
     */
    public String toString() {
        return "ProductDetailResponse(id=" + this.id + ", digitalProductId=" + this.digitalProductId + ", transactionId=" + this.transactionId + ", duration=" + this.duration + ", durationUnit=" + this.durationUnit + ", channelCount=" + this.channelCount + ", name=" + this.name + ", price=" + this.price + ", validateRechargeDays=" + this.validateRechargeDays + ", images=" + this.images + ", description=" + this.description + ", additionalChannels=" + this.additionalChannels + ", corporativeId=" + this.corporativeId + ", recurringRecharge=" + this.recurringRecharge + ", recurrentRecharge=" + this.recurrentRecharge + ", benefits=" + this.benefits + ", advantages=" + this.advantages + ", isDNA=" + this.isDNA + ", oldPrice=" + this.oldPrice + ", priceListId=" + this.priceListId + ", subCategory=" + this.subCategory + ", isCombo=" + this.isCombo + ", isScheduledRecharge=" + this.isScheduledRecharge + ")";
    }
}
