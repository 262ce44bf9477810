/*
 * Serializable description of a purchasable product for display: identifiers, cover banner and
 * background images, final price text and color values, descriptive and dialog text, and a title,
 * message, caption and background image for both a success and an error outcome, plus a relevance
 * value. It is filled through setters and read through getters, and it compares by value through a
 * hand-written equals and hashCode.
 */
package br.com.prisavex.selfcare.model;

import java.io.Serializable;

public class ProductInfo implements Serializable {

    /**
     * Identifier fields are plain strings and may be null; equals counts two nulls as a match.
     */
    private String productID;
    private String siebelID;
    private String siebelName;
    private String coverBanner;
    private String backgroundImage;

    /**
     * Prices and colors are kept as text and only the final price is stored as a value, so any
     * numeric or color parsing is left to the reader.
     */
    private String initialPriceColor;
    private String finalPrice;
    private String finalPriceColor;
    private String subtitleColor;

    private String description;
    private String dialogDesc;

    /**
     * The success and error outcomes each get a title, message, caption and background image, set
     * independently of each other.
     */
    private String successTitle;
    private String successMessage;
    private String successCaption;
    private String successBackgroundImage;

    private String errorTitle;
    private String errorMessage;
    private String errorCaption;
    private String errorBackgroundImage;

    /**
     * Stored as text, so any numeric meaning has to be parsed by whoever reads it.
     */
    private String relevance;

    /**
     * Setters store values as given, with no validation or trimming, so whatever is set takes part
     * in equals and hashCode unchanged.
     */
    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setSiebelID(String siebelID) {
        this.siebelID = siebelID;
    }

    public String getSiebelName() {
        return siebelName;
    }

    public void setSiebelName(String siebelName) {
        this.siebelName = siebelName;
    }

    public String getCoverBanner() {
        return coverBanner;
    }

    public void setCoverBanner(String coverBanner) {
        this.coverBanner = coverBanner;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setInitialPriceColor(String initialPriceColor) {
        this.initialPriceColor = initialPriceColor;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public String getFinalPriceColor() {
        return finalPriceColor;
    }

    public void setFinalPriceColor(String finalPriceColor) {
        this.finalPriceColor = finalPriceColor;
    }

    public void setSubtitleColor(String subtitleColor) {
        this.subtitleColor = subtitleColor;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDialogDesc() {
        return dialogDesc;
    }

    public void setDialogDesc(String dialogDesc) {
        this.dialogDesc = dialogDesc;
    }


    public String getSuccessTitle() {
        return successTitle;
    }

    public void setSuccessTitle(String successTitle) {
        this.successTitle = successTitle;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }

    public String getSuccessCaption() {
        return successCaption;
    }

    public void setSuccessCaption(String successCaption) {
        this.successCaption = successCaption;
    }

    public String getSuccessBackgroundImage() {
        return successBackgroundImage;
    }

    public void setSuccessBackgroundImage(String successBackgroundImage) {
        this.successBackgroundImage = successBackgroundImage;
    }

    public String getErrorBackgroundImage() {
        return errorBackgroundImage;
    }

    public void setErrorBackgroundImage(String errorBackgroundImage) {
        this.errorBackgroundImage = errorBackgroundImage;
    }

    public String getRelevance() {
        return relevance;
    }

    public void setRelevance(String relevance) {
        this.relevance = relevance;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorCaption(String errorCaption) {
        this.errorCaption = errorCaption;
    }

    /**
     * Identity is checked first; the getClass test rejects null and any subclass. Each field then
     * uses the null-safe pattern: both null counts as equal, one null as unequal, otherwise
     * String.equals decides. Only seventeen fields are compared; errorTitle, errorMessage and
     * errorCaption are left out, so two products that differ only in those texts are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProductInfo that = (ProductInfo) o;

        // Returns at the first differing field, so the order of the checks affects only speed, not
        // the result.
        if (productID != null ? !productID.equals(that.productID) : that.productID != null) return false;
        if (siebelID != null ? !siebelID.equals(that.siebelID) : that.siebelID != null) return false;
        if (siebelName != null ? !siebelName.equals(that.siebelName) : that.siebelName != null) return false;
        if (coverBanner != null ? !coverBanner.equals(that.coverBanner) : that.coverBanner != null) return false;
        if (backgroundImage != null ? !backgroundImage.equals(that.backgroundImage) : that.backgroundImage != null)
            return false;
        if (initialPriceColor != null ? !initialPriceColor.equals(that.initialPriceColor) : that.initialPriceColor != null)
            return false;
        if (finalPrice != null ? !finalPrice.equals(that.finalPrice) : that.finalPrice != null) return false;
        if (finalPriceColor != null ? !finalPriceColor.equals(that.finalPriceColor) : that.finalPriceColor != null)
            return false;
        if (subtitleColor != null ? !subtitleColor.equals(that.subtitleColor) : that.subtitleColor != null)
            return false;
        if (description != null ? !description.equals(that.description) : that.description != null) return false;
        if (dialogDesc != null ? !dialogDesc.equals(that.dialogDesc) : that.dialogDesc != null) return false;
        if (successTitle != null ? !successTitle.equals(that.successTitle) : that.successTitle != null) return false;
        if (successMessage != null ? !successMessage.equals(that.successMessage) : that.successMessage != null)
            return false;
        if (successCaption != null ? !successCaption.equals(that.successCaption) : that.successCaption != null)
            return false;
        if (successBackgroundImage != null ? !successBackgroundImage.equals(that.successBackgroundImage) : that.successBackgroundImage != null)
            return false;
        if (errorBackgroundImage != null ? !errorBackgroundImage.equals(that.errorBackgroundImage) : that.errorBackgroundImage != null)
            return false;
        // The last field's comparison is returned directly instead of through another if, which
        // ends the chain.
        return relevance != null ? relevance.equals(that.relevance) : that.relevance == null;

    }

    /**
     * Folds the same seventeen fields in the same order as equals with the multiplier 31, a null
     * field adding 0, so equal objects always hash alike.
     */
    @Override
    public int hashCode() {
        // Trace: with productID "a" (hash 97) and siebelID null, result is 97, then 31*97+0 =
        // 3007; each later field multiplies by 31 again, and int overflow simply wraps around.
        int result = productID != null ? productID.hashCode() : 0;
        result = 31 * result + (siebelID != null ? siebelID.hashCode() : 0);
        result = 31 * result + (siebelName != null ? siebelName.hashCode() : 0);
        result = 31 * result + (coverBanner != null ? coverBanner.hashCode() : 0);
        result = 31 * result + (backgroundImage != null ? backgroundImage.hashCode() : 0);
        result = 31 * result + (initialPriceColor != null ? initialPriceColor.hashCode() : 0);
        result = 31 * result + (finalPrice != null ? finalPrice.hashCode() : 0);
        result = 31 * result + (finalPriceColor != null ? finalPriceColor.hashCode() : 0);
        result = 31 * result + (subtitleColor != null ? subtitleColor.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (dialogDesc != null ? dialogDesc.hashCode() : 0);
        result = 31 * result + (successTitle != null ? successTitle.hashCode() : 0);
        result = 31 * result + (successMessage != null ? successMessage.hashCode() : 0);
        result = 31 * result + (successCaption != null ? successCaption.hashCode() : 0);
        result = 31 * result + (successBackgroundImage != null ? successBackgroundImage.hashCode() : 0);
        result = 31 * result + (errorBackgroundImage != null ? errorBackgroundImage.hashCode() : 0);
        result = 31 * result + (relevance != null ? relevance.hashCode() : 0);
        return result;
    }
}
