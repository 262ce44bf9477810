/*
 * Groups two immutable, Serializable value holders: Data, with ten fields, and EcommerceData, with
 * sixteen String fields. The outer class has no fields or methods of its own. Each holder fixes
 * its fields in the constructor, which uses Kotlin Intrinsics to reject null for the required ones
 * before any field is assigned. Each also builds equals, hashCode and toString from every field in
 * declaration order. EcommerceData adds copy methods; the static one takes a bit mask and passes
 * its result to the instance copy, which re-checks the required fields and builds a new object.
 */
package br.com.prisavex.models.store.prePaid.purchaseConfirmation.model;

import br.com.prisavex.models.app.model.PrePaidPeriod;
import br.com.prisavex.models.app.model.PrePaidPlan;
import br.com.prisavex.models.paymentmethods.RechargeType;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class that contain payment and subscription informations
 *
 */
public final class PurchaseConfirmation implements Serializable {

    /**
     * Data class.
     *
     */
    public static final class Data implements Serializable {
        /**
         * The constructor does not null-check this or prepaidPeriod, so both may be null, and
         * hashCode guards them for that reason.
         */
        private final PrePaidPlan prepaidPlan;
        private final PrePaidPeriod prepaidPeriod;
        /**
         * The String fields from here through fluxBuyRechargePrePaid, and rechargeType, are
         * null-checked in the constructor, so they are never null on a constructed object.
         */
        private final String groupLogo;
        private final String cpf;
        private final String signatureId;
        private final String toolbarTitle;
        private final String groupName;
        private final RechargeType rechargeType;
        private final String groupType;
        private final String fluxBuyRechargePrePaid;

        /**
         * Constructor of PurchaseConfirmation.Data
         *
         */
        public Data(final PrePaidPlan prepaidPlan, final PrePaidPeriod prepaidPeriod,
                    final String groupLogo, final String rawCpf, final String signatureId,
                    final String toolbarTitle, final String groupName, final RechargeType rechargeType,
                    final String groupType,
                    final String fluxBuyRechargePrePaid) {

            // Each check throws before any assignment if its argument is null, so a failed call
            // leaves no partly built Data; prepaidPlan and prepaidPeriod are not checked.
            Intrinsics.checkNotNullParameter(groupLogo, "");
            Intrinsics.checkNotNullParameter(rawCpf, "");
            Intrinsics.checkNotNullParameter(signatureId, "");
            Intrinsics.checkNotNullParameter(toolbarTitle, "");
            Intrinsics.checkNotNullParameter(groupName, "");
            Intrinsics.checkNotNullParameter(rechargeType, "");
            Intrinsics.checkNotNullParameter(groupType, "");
            Intrinsics.checkNotNullParameter(fluxBuyRechargePrePaid, "");

            // Assignment stores the references as passed, with no trimming or formatting, so
            // equality later depends on the exact strings the caller supplied.
            this.prepaidPlan = prepaidPlan;
            this.prepaidPeriod = prepaidPeriod;
            this.groupLogo = groupLogo;
            // The cpf field takes the rawCpf parameter as given; nothing here reformats it.
            this.cpf = rawCpf;
            this.signatureId = signatureId;
            this.toolbarTitle = toolbarTitle;
            this.groupName = groupName;
            this.rechargeType = rechargeType;
            this.groupType = groupType;
            this.fluxBuyRechargePrePaid = fluxBuyRechargePrePaid;
        }

        /**
         * Get prepaidPlan.
         *
         * @return the prepaidPlan.
         */
        public final PrePaidPlan getPrepaidPlan() {
            // May return null, because the constructor accepts a null plan.
            return prepaidPlan;
        }

        /**
         * Get prepaidPeriod.
         *
         * @return the prepaidPeriod.
         */
        public final PrePaidPeriod getPrepaidPeriod() {
            // May return null, like getPrepaidPlan, since no check guards this field.
            return prepaidPeriod;
        }

        /**
         * Get groupLogo.
         *
         * @return the groupLogo.
         */
        public final String getGroupLogo() {
            return groupLogo;
        }

        /**
         * Get cpf.
         *
         * @return the cpf.
         */
        public final String getCpf() {
            // Returns the same string passed as rawCpf.
            return cpf;
        }

        /**
         * Get signatureId.
         *
         * @return the signatureId.
         */
        public final String getSignatureId() {
            return signatureId;
        }

        /**
         * Get toolbarTitle.
         *
         * @return the toolbarTitle.
         */
        public final String getToolbarTitle() {
            return toolbarTitle;
        }

        /**
         * Get groupName.
         *
         * @return the groupName.
         */
        public final String getGroupName() {
            return groupName;
        }

        /**
         * Get rechargeType.
         *
         * @return the rechargeType.
         */
        public final RechargeType getRechargeType() {
            // Never null, because the constructor checks rechargeType.
            return rechargeType;
        }

        /**
         * Get groupType.
         *
         * @return the groupType.
         */
        public final String getGroupType() {
            return groupType;
        }

        /**
         * Get fluxBuyRechargePrePaid.
         *
         * @return the fluxBuyRechargePrePaid.
         */
        public final String getFluxBuyRechargePrePaid() {
            // Never null on a constructed Data, since the constructor checks this parameter.
            return fluxBuyRechargePrePaid;
        }


        /**
         * Compares this Purchase Confirmation data with another object.
         *
         * @return true if all fields are equal.
         */
        @Override
        public boolean equals(Object other) {
            // Same-reference shortcut; it also makes an object equal to itself even when its
            // nullable fields are null.
            if (this == other)
                return true;
            // instanceof is false for null, so equals(null) returns false without throwing, and
            // because Data is final no subclass can make the comparison one-sided.
            if (!(other instanceof Data)) {
                return false;
            }
            Data castOther = (Data) other;
            // Intrinsics.areEqual is null-safe: two nulls count as equal, and otherwise it defers
            // to the first value's equals, so null prepaidPlan and prepaidPeriod values compare
            // cleanly.
            if (!Intrinsics.areEqual(this.prepaidPlan, castOther.prepaidPlan))
                return false;
            if (!Intrinsics.areEqual(this.prepaidPeriod, castOther.prepaidPeriod))
                return false;
            if (!Intrinsics.areEqual(this.groupLogo, castOther.groupLogo))
                return false;
            if (!Intrinsics.areEqual(this.cpf, castOther.cpf))
                return false;
            if (!Intrinsics.areEqual(this.signatureId, castOther.signatureId))
                return false;
            if (!Intrinsics.areEqual(this.toolbarTitle, castOther.toolbarTitle))
                return false;
            if (!Intrinsics.areEqual(this.groupName, castOther.groupName))
                return false;
            // rechargeType is compared by reference with != rather than through areEqual, so two
            // Data objects match here only when they hold the same RechargeType instance.
            if (this.rechargeType != castOther.rechargeType)
                return false;
            if (!Intrinsics.areEqual(this.groupType, castOther.groupType))
                return false;
            if (!Intrinsics.areEqual(this.fluxBuyRechargePrePaid, castOther.fluxBuyRechargePrePaid))
                return false;

            // Reached only after all ten fields match, so equals agrees with hashCode, which mixes
            // the same ten fields.
            return true;
        }

        /**
         * Gets the hash code for this Purchase Confirmation data.
         *
         * @return the hash code for this Purchase Confirmation data.
         */
        @Override
        public int hashCode() {
            // The seed is 0 for a null plan; the same null-to-0 rule applies to prepaidPeriod on
            // the next step, so two Data with both null still hash alike.
            int hashValue = this.prepaidPlan == null ? 0 : this.prepaidPlan.hashCode();
            hashValue = 31 * hashValue +
                    (this.prepaidPeriod == null ? 0 : this.prepaidPeriod.hashCode());
            // No null guard is needed from here on, because the constructor rejected null for
            // every remaining field. Multiplying by 31 before adding weights each field by its
            // position. For example, with both nullable fields null the running value is still 0
            // here, so the result so far is just groupLogo.hashCode().
            hashValue = 31 * hashValue + this.groupLogo.hashCode();
            hashValue = 31 * hashValue + this.cpf.hashCode();
            hashValue = 31 * hashValue + this.signatureId.hashCode();
            hashValue = 31 * hashValue + this.toolbarTitle.hashCode();
            hashValue = 31 * hashValue + this.groupName.hashCode();
            // Uses RechargeType's own hashCode even though equals compares this field by
            // reference; two Data that are equal hold the same instance and therefore get the same
            // hash.
            hashValue = 31 * hashValue + this.rechargeType.hashCode();
            hashValue = 31 * hashValue + this.groupType.hashCode();
            hashValue = 31 * hashValue + this.fluxBuyRechargePrePaid.hashCode();
            // Overflow wraps silently under Java int arithmetic, which is acceptable for a hash;
            // only consistency with equals matters.
            return hashValue;
        }

        /**
         * Returns a string representation for this Purchase Confirmation data.
         *
         * @return a string representation for this Purchase Confirmation data.
         */
        @Override
        public String toString() {
            // String concatenation prints a null plan or period as "null". The output includes
            // every field in declaration order, cpf among them, exactly as stored.
            return "Data(prepaidPlan=" + this.prepaidPlan + ", prepaidPeriod=" + this.prepaidPeriod +
                    ", groupLogo=" + this.groupLogo + ", cpf=" + this.cpf + ", signatureId=" +
                    this.signatureId + ", toolbarTitle=" + this.toolbarTitle + ", groupName=" +
                    this.groupName + ", rechargeType=" + this.rechargeType + ", groupType=" +
                    this.groupType + ", fluxBuyRechargePrePaid=" + this.fluxBuyRechargePrePaid + ")";
        }
    }

    /**
     * EcommerceData class.
     *
     */
    public static final class EcommerceData implements Serializable {
        /**
         * The first eleven fields, id through carouselName, are required non-null by the
         * constructor and by copy.
         */
        private final String id;
        private final String name;
        private final String category;
        private final String variant;
        private final String price;
        private final String quantity;
        private final String tabName;
        private final String origin;
        private final String provider;
        private final String productName;
        private final String carouselName;
        /**
         * This field and the four after it are not checked anywhere and may be null; equals,
         * hashCode and toString all handle that.
         */
        private final String recurringRechargeTransactionId;
        private final String recurringRechargePrice;
        private final String recurringRechargeName;
        private final String priceList;
        private final String subCategory;

        /**
         * Constructor of EcommerceData.
         *
         */
        public EcommerceData(final String id, final String name, final String category,
                             final String variant, final String price, final String quantity,
                             final String tabName, final String origin,
                             final String provider, final String productName,
                             final String carouselName, final String recurringRechargeTransactionId,
                             final String recurringRechargePrice, final String recurringRechargeName,
                             final String priceList, final String subCategory) {
            // Only the first eleven parameters are checked; a null in any of them throws before
            // assignment, while the last five may be null.
            Intrinsics.checkNotNullParameter(id, "");
            Intrinsics.checkNotNullParameter(name, "");
            Intrinsics.checkNotNullParameter(category, "");
            Intrinsics.checkNotNullParameter(variant, "");
            Intrinsics.checkNotNullParameter(price, "");
            Intrinsics.checkNotNullParameter(quantity, "");
            Intrinsics.checkNotNullParameter(tabName, "");
            Intrinsics.checkNotNullParameter(origin, "");
            Intrinsics.checkNotNullParameter(provider, "");
            Intrinsics.checkNotNullParameter(productName, "");
            Intrinsics.checkNotNullParameter(carouselName, "");

            // Stores references unchanged, so price and quantity stay as whatever text the caller
            // passed; nothing here parses or validates them as numbers.
            this.id = id;
            this.name = name;
            this.category = category;
            this.variant = variant;
            this.price = price;
            this.quantity = quantity;
            this.tabName = tabName;
            this.origin = origin;
            this.provider = provider;
            this.productName = productName;
            this.carouselName = carouselName;
            // Unlike the fields above, this and the next four assignments may store null.
            this.recurringRechargeTransactionId = recurringRechargeTransactionId;
            this.recurringRechargePrice = recurringRechargePrice;
            this.recurringRechargeName = recurringRechargeName;
            this.priceList = priceList;
            this.subCategory = subCategory;
        }

        /**
         * Get id.
         *
         * @return the id.
         */
        public final String getId() {
            // Never null, because the constructor checks id.
            return id;
        }

        /**
         * Get name.
         *
         * @return the name.
         */
        public final String getName() {
            return name;
        }

        /**
         * Get category.
         *
         * @return the category.
         */
        public final String getCategory() {
            return category;
        }

        /**
         * Get variant.
         *
         * @return the variant.
         */
        public final String getVariant() {
            return variant;
        }

        /**
         * Get price.
         *
         * @return the price.
         */
        public final String getPrice() {
            return price;
        }

        /**
         * Get quantity.
         *
         * @return the quantity.
         */
        public final String getQuantity() {
            return quantity;
        }

        /**
         * Get tabName.
         *
         * @return the tabName.
         */
        public final String getTabName() {
            return tabName;
        }

        /**
         * Get origin.
         *
         * @return the origin.
         */
        public final String getOrigin() {
            return origin;
        }

        /**
         * Get provider.
         *
         * @return the provider.
         */
        public final String getProvider() {
            return provider;
        }

        /**
         * Get productName.
         *
         * @return the productName.
         */
        public final String getProductName() {
            return productName;
        }

        /**
         * Get carouselName.
         *
         * @return the carouselName.
         */
        public final String getCarouselName() {
            // Never null; carouselName is the last checked parameter.
            return carouselName;
        }

        /**
         * Get recurringRechargeTransactionId.
         *
         * @return the recurringRechargeTransactionId.
         */
        public final String getRecurringRechargeTransactionId() {
            // May return null; this is the first of the five unchecked fields.
            return recurringRechargeTransactionId;
        }

        /**
         * Get recurringRechargePrice.
         *
         * @return the recurringRechargePrice.
         */
        public final String getRecurringRechargePrice() {
            // May return null, like the other recurring-recharge getters.
            return recurringRechargePrice;
        }

        /**
         * Get recurringRechargeName.
         *
         * @return the recurringRechargeName.
         */
        public final String getRecurringRechargeName() {
            return recurringRechargeName;
        }

        /**
         * Get priceList.
         *
         * @return the priceList.
         */
        public final String getPriceList() {
            // May return null, since priceList is unchecked.
            return priceList;
        }

        /**
         * Get subCategory.
         *
         * @return the subCategory.
         */
        public final String getSubCategory() {
            // May return null; subCategory is the last unchecked field.
            return subCategory;
        }


        /**
         * Copies a EcommerceData; each set bit of the mask keeps the current value of the matching field.
         *
         * @return the copied EcommerceData.
         */
        public static EcommerceData copy(EcommerceData ecommerceData, String id, String name,
            String category, String variant, String price, String quantity, String tabName, String origin,
            String provider, String productName, String carouselName, String recurringRechargeTransactionId,
            String recurringRechargePrice, String recurringRechargeName, String priceList,
            String subCategory, int mask, Object unused) {
            // Each of the sixteen fields has its own bit, from 1 for id up to 32768 for
            // subCategory, in declaration order. For example, mask 65534 sets every bit except 1,
            // so only id is taken from the argument and all other fields keep their current
            // values. Mask 0 takes every value from the arguments, and bits above 32768 have no
            // effect. Because the result goes through the instance copy, a null argument for any
            // of the first eleven fields throws unless its bit is set.
            return ecommerceData.copy((mask & 1) != 0 ? ecommerceData.id : id, (mask & 2) != 0 ? ecommerceData.name : name, (mask & 4) != 0 ? ecommerceData.category : category, (mask & 8) != 0 ? ecommerceData.variant : variant, (mask & 16) != 0 ? ecommerceData.price : price, (mask & 32) != 0 ? ecommerceData.quantity : quantity, (mask & 64) != 0 ? ecommerceData.tabName : tabName, (mask & 128) != 0 ? ecommerceData.origin : origin, (mask & 256) != 0 ? ecommerceData.provider : provider, (mask & 512) != 0 ? ecommerceData.productName : productName, (mask & 1024) != 0 ? ecommerceData.carouselName : carouselName, (mask & 2048) != 0 ? ecommerceData.recurringRechargeTransactionId : recurringRechargeTransactionId, (mask & 4096) != 0 ? ecommerceData.recurringRechargePrice : recurringRechargePrice, (mask & 8192) != 0 ? ecommerceData.recurringRechargeName : recurringRechargeName, (mask & 16384) != 0 ? ecommerceData.priceList : priceList, (mask & 32768) != 0 ? ecommerceData.subCategory : subCategory);
        }

        /**
         * Compares this ecommerce data with another object.
         *
         * @return true if all fields are equal.
         */
        @Override
        public boolean equals(Object other) {
            // Same-reference shortcut, which also covers objects whose five nullable fields are
            // null.
            if (this == other)
                return true;
            // A null argument fails instanceof and returns false, and because EcommerceData is
            // final, equality stays symmetric.
            if (!(other instanceof EcommerceData)) {
                return false;
            }
            EcommerceData castOther = (EcommerceData) other;
            // Every field is compared with null-safe areEqual, so the nullable trailing fields
            // match when both sides are null.
            if (!Intrinsics.areEqual(this.id, castOther.id))
                return false;
            if (!Intrinsics.areEqual(this.name, castOther.name))
                return false;
            if (!Intrinsics.areEqual(this.category, castOther.category))
                return false;
            if (!Intrinsics.areEqual(this.variant, castOther.variant))
                return false;
            if (!Intrinsics.areEqual(this.price, castOther.price))
                return false;
            if (!Intrinsics.areEqual(this.quantity, castOther.quantity))
                return false;
            if (!Intrinsics.areEqual(this.tabName, castOther.tabName))
                return false;
            if (!Intrinsics.areEqual(this.origin, castOther.origin))
                return false;
            if (!Intrinsics.areEqual(this.provider, castOther.provider))
                return false;
            if (!Intrinsics.areEqual(this.productName, castOther.productName))
                return false;
            if (!Intrinsics.areEqual(this.carouselName, castOther.carouselName))
                return false;
            // From here down the compared fields may be null on either side; areEqual treats two
            // nulls as equal and one null as unequal.
            if (!Intrinsics.areEqual(this.recurringRechargeTransactionId, castOther.recurringRechargeTransactionId))
                return false;
            if (!Intrinsics.areEqual(this.recurringRechargePrice, castOther.recurringRechargePrice))
                return false;
            if (!Intrinsics.areEqual(this.recurringRechargeName, castOther.recurringRechargeName))
                return false;
            if (!Intrinsics.areEqual(this.priceList, castOther.priceList))
                return false;
            if (!Intrinsics.areEqual(this.subCategory, castOther.subCategory))
                return false;

            // Reached only when all sixteen fields match, the same set hashCode combines.
            return true;
        }

        /**
         * Gets the hash code for this ecommerce data.
         *
         * @return the hash code for this ecommerce data.
         */
        @Override
        public int hashCode() {
            // Seeds directly from id with no null guard, which is valid because the constructor
            // rejects a null id; the ten required fields that follow are combined the same way.
            int result = this.id.hashCode();
            result = result * 31 + this.name.hashCode();
            result = result * 31 + this.category.hashCode();
            result = result * 31 + this.variant.hashCode();
            result = result * 31 + this.price.hashCode();
            result = result * 31 + this.quantity.hashCode();
            result = result * 31 + this.tabName.hashCode();
            result = result * 31 + this.origin.hashCode();
            result = result * 31 + this.provider.hashCode();
            result = result * 31 + this.productName.hashCode();
            result = result * 31 + this.carouselName.hashCode();
            // Null maps to 0 for the five optional fields. Two objects that differ only by having
            // null versus empty-string values still differ in equals, and their hashes may or may
            // not collide.
            result = result * 31 +
                    (this.recurringRechargeTransactionId == null ? 0 : this.recurringRechargeTransactionId.hashCode());
            result = result * 31 +
                    (this.recurringRechargePrice == null ? 0 : this.recurringRechargePrice.hashCode());
            result = result * 31 +
                    (this.recurringRechargeName == null ? 0 : this.recurringRechargeName.hashCode());
            result = result * 31 +
                    (this.priceList == null ? 0 : this.priceList.hashCode());
            result = result * 31 +
                    (this.subCategory == null ? 0 : this.subCategory.hashCode());
            // Int overflow wraps under Java arithmetic, which keeps the result deterministic for
            // equal objects.
            return result;
        }

        /**
         * Copies a EcommerceData.
         *
         * @return the copied EcommerceData.
         */
        public final EcommerceData copy(String id, String name, String category,
            String variant, String price, String quantity, String tabName, String origin,
            String provider, String productName, String carouselName,
            String recurringRechargeTransactionId, String recurringRechargePrice,
            String recurringRechargeName, String priceList, String subCategory) {
            // Repeats the constructor's checks for the eleven required fields, so a null there
            // throws before any new object is built.
            Intrinsics.checkNotNullParameter(id, "");
            Intrinsics.checkNotNullParameter(name, "");
            Intrinsics.checkNotNullParameter(category, "");
            Intrinsics.checkNotNullParameter(variant, "");
            Intrinsics.checkNotNullParameter(price, "");
            Intrinsics.checkNotNullParameter(quantity, "");
            Intrinsics.checkNotNullParameter(tabName, "");
            Intrinsics.checkNotNullParameter(origin, "");
            Intrinsics.checkNotNullParameter(provider, "");
            Intrinsics.checkNotNullParameter(productName, "");
            Intrinsics.checkNotNullParameter(carouselName, "");
            // Returns a new instance and leaves this one unchanged. Unchanged String references
            // are shared, which is harmless because String is immutable.
            return new EcommerceData(id, name, category, variant, price, quantity, tabName, origin,
                    provider, productName, carouselName, recurringRechargeTransactionId,
                    recurringRechargePrice, recurringRechargeName, priceList, subCategory);
        }

        /**
         * Returns a string representation for this EcommerceData.
         *
         * @return a string representation for this EcommerceData.
         */
        @Override
        public String toString() {
            // Prints all sixteen fields in declaration order, with null optional fields shown as
            // "null".
            return "EcommerceData(id=" + this.id + ", name=" + this.name + ", category=" +
                    this.category + ", variant=" + this.variant + ", price=" + this.price +
                    ", quantity=" + this.quantity + ", tabName=" + this.tabName + ", origin=" +
                    this.origin + ", provider=" + this.provider + ", productName=" + this.productName +
                    ", carouselName=" + this.carouselName + ", recurringRechargeTransactionId=" +
                    this.recurringRechargeTransactionId + ", recurringRechargePrice=" + this.recurringRechargePrice +
                    ", recurringRechargeName=" + this.recurringRechargeName + ", priceList=" +
                    this.priceList + ", subCategory=" + this.subCategory + ")";
        }
    }

}
