/*
 * Bundles ten required values describing one product, including a ProductDetailResponse and a
 * PurchaseConfirmation.EcommerceData, into one Serializable object. The constructor rejects any
 * null argument and every field is final, while the getters only return the stored references, so
 * an instance never changes which objects it holds. The class overrides neither equals nor
 * hashCode, so equality is Object identity.
 */
package br.com.prisavex.models.store.prePaid.channels.models.data;

import br.com.prisavex.models.store.prePaid.detail.models.response.ProductDetailResponse;
import br.com.prisavex.models.store.prePaid.purchaseConfirmation.model.PurchaseConfirmation;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ProductInfo implements Serializable {
    private final String productName;
    private final String tabName;
    private final String carouselName;
    private final String provider;
    /**
     * Java serialization of a ProductInfo also writes productDetail and ecommerceData, and throws
     * NotSerializableException unless their classes are serializable.
     */
    private final ProductDetailResponse productDetail;
    private final String filterSection;
    private final String logo;
    private final String groupType;
    private final PurchaseConfirmation.EcommerceData ecommerceData;
    private final String groupId;

    /**
     * Every argument goes through Intrinsics.isCompatVectorFromResourcesEnabled before any field
     * is assigned, so a rejected value leaves no partly built object.
     */
    public ProductInfo(String productName, String tabName, String carouselName, String provider, ProductDetailResponse productDetail, String filterSection, String logo, String groupType, PurchaseConfirmation.EcommerceData ecommerceData, String groupId) {
        // Each check throws as soon as its argument is null, so when several arguments are null,
        // the earliest in parameter order is the one reported.
        Intrinsics.checkNotNullParameter(productName, "");
        Intrinsics.checkNotNullParameter(tabName, "");
        Intrinsics.checkNotNullParameter(carouselName, "");
        Intrinsics.checkNotNullParameter(provider, "");
        Intrinsics.checkNotNullParameter(productDetail, "");
        Intrinsics.checkNotNullParameter(filterSection, "");
        Intrinsics.checkNotNullParameter(logo, "");
        Intrinsics.checkNotNullParameter(groupType, "");
        Intrinsics.checkNotNullParameter(ecommerceData, "");
        Intrinsics.checkNotNullParameter(groupId, "");
        this.productName = productName;
        this.tabName = tabName;
        this.carouselName = carouselName;
        this.provider = provider;
        this.productDetail = productDetail;
        this.filterSection = filterSection;
        this.logo = logo;
        this.groupType = groupType;
        this.ecommerceData = ecommerceData;
        this.groupId = groupId;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getTabName() {
        return this.tabName;
    }

    public final String getCarouselName() {
        return this.carouselName;
    }

    public final String getProvider() {
        return this.provider;
    }

    public final ProductDetailResponse getProductDetail() {
        return this.productDetail;
    }

    public final String getFilterSection() {
        return this.filterSection;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getGroupType() {
        return this.groupType;
    }

    public final PurchaseConfirmation.EcommerceData getEcommerceData() {
        return this.ecommerceData;
    }

    public final String getGroupId() {
        return this.groupId;
    }
}
