/*
 * Copies every field of a ProductBanner into a new ProductInfo, one to one. This covers the ids,
 * banner and background images, price and text colours, description, dialog text, the success and
 * error screen texts and images, and relevance.
 */
package br.com.prisavex.selfcare.data.mapper;

import br.com.prisavex.selfcare.data.model.ProductBanner;
import br.com.prisavex.selfcare.model.ProductInfo;

/**
 * Package-private, so only code in this mapper package can use it.
 */
class CustomerMapper {

    /**
     * productBanner must not be null, since its getters are called without a check.
     */
    public ProductInfo toCustomerData(ProductBanner productBanner){

        ProductInfo productInfo = new ProductInfo();

        // For the ids, getter and setter names differ only in letter case (getProductId to
        // setProductID, getSiebelId to setSiebelID). The other fields keep the same name on both
        // sides.
        productInfo.setProductID(productBanner.getProductId());
        productInfo.setSiebelID(productBanner.getSiebelId());
        productInfo.setSiebelName(productBanner.getSiebelName());
        productInfo.setCoverBanner(productBanner.getCoverBanner());
        productInfo.setBackgroundImage(productBanner.getBackgroundImage());
        productInfo.setInitialPriceColor(productBanner.getInitialPriceColor());
        productInfo.setFinalPrice(productBanner.getFinalPrice());
        productInfo.setFinalPriceColor(productBanner.getFinalPriceColor());
        productInfo.setSubtitleColor(productBanner.getSubtitleColor());
        productInfo.setDescription(productBanner.getDescription());
        productInfo.setDialogDesc(productBanner.getDialogDesc());
        productInfo.setSuccessTitle(productBanner.getSuccessTitle());
        productInfo.setSuccessMessage(productBanner.getSuccessMessage());
        productInfo.setSuccessCaption(productBanner.getSuccessCaption());
        productInfo.setSuccessBackgroundImage(productBanner.getSuccessBackgroundImage());
        productInfo.setErrorBackgroundImage(productBanner.getErrorBackgroundImage());
        productInfo.setErrorTitle(productBanner.getErrorTitle());
        productInfo.setErrorMessage(productBanner.getErrorMessage());
        productInfo.setErrorCaption(productBanner.getErrorCaption());
        productInfo.setRelevance(productBanner.getRelevance());

        return productInfo;
    }
}
