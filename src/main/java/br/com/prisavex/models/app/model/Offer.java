/*
 * Holds the text, price, colour and image values for one offer, plus separate title, message,
 * caption and background image values for a success outcome and for an error outcome. It is a
 * plain mutable bean: every field starts null and is filled by its setter, with no validation or
 * defaults. Equality and hashing are value-based over the same seventeen of its twenty fields, so
 * two separately built offers with matching values act as one key in hash-based collections. The
 * three error text fields (errorTitle, errorMessage, errorCaption) are outside that set.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

public class Offer implements Serializable {

    /**
     * productID, siebelID and siebelName have only setters in this class; their values are read
     * back solely by equals and hashCode.
     */
    private String productID;

    private String siebelID;

    private String siebelName;

    private String coverBanner;

    private String backgroundImage;

    /**
     * initialPriceColor and subtitleColor are also write-only here, yet both still take part in
     * equality and hashing.
     */
    private String initialPriceColor;

    private String finalPrice;

    private String finalPriceColor;

    private String subtitleColor;

    private String description;

    private String dialogDesc;

    private String successTitle;

    private String successMessage;

    private String successCaption;

    private String successBackgroundImage;

    private String errorBackgroundImage;

    /**
     * relevance has a public getter and setter and is stored as given, with no parsing or range
     * check.
     */
    private String relevance;

    /**
     * errorTitle, errorMessage and errorCaption are neither compared in equals nor mixed into
     * hashCode, so offers that differ only in these texts are equal and hash alike.
     */
    private String errorTitle;

    private String errorMessage;

    private String errorCaption;

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setSiebelID(String siebelID) {
        this.siebelID = siebelID;
    }

    public void setSiebelName(String siebelName) {
        this.siebelName = siebelName;
    }

    @SuppressWarnings("unused")
    public String getCoverBanner() {
        return coverBanner;
    }

    public void setCoverBanner(String coverBanner) {
        this.coverBanner = coverBanner;
    }

    @SuppressWarnings("unused")
    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    @SuppressWarnings("unused")
    public void setInitialPriceColor(String initialPriceColor) {
        this.initialPriceColor = initialPriceColor;
    }

    @SuppressWarnings("unused")
    public String getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    @SuppressWarnings("unused")
    public String getFinalPriceColor() {
        return finalPriceColor;
    }

    public void setFinalPriceColor(String finalPriceColor) {
        this.finalPriceColor = finalPriceColor;
    }

    @SuppressWarnings("unused")
    public void setSubtitleColor(String subtitleColor) {
        this.subtitleColor = subtitleColor;
    }

    @SuppressWarnings("unused")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @SuppressWarnings("unused")
    public String getDialogDesc() {
        return dialogDesc;
    }

    public void setDialogDesc(String dialogDesc) {
        this.dialogDesc = dialogDesc;
    }

    @SuppressWarnings("unused")
    public String getSuccessTitle() {
        return successTitle;
    }

    public void setSuccessTitle(String successTitle) {
        this.successTitle = successTitle;
    }

    @SuppressWarnings("unused")
    public String getSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }

    @SuppressWarnings("unused")
    public String getSuccessCaption() {
        return successCaption;
    }

    public void setSuccessCaption(String successCaption) {
        this.successCaption = successCaption;
    }

    @SuppressWarnings("unused")
    public String getSuccessBackgroundImage() {
        return successBackgroundImage;
    }

    public void setSuccessBackgroundImage(String successBackgroundImage) {
        this.successBackgroundImage = successBackgroundImage;
    }

    @SuppressWarnings("unused")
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

    @SuppressWarnings("unused")
    public String getErrorTitle() {
        return errorTitle;
    }

    public void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
    }

    @SuppressWarnings("unused")
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @SuppressWarnings("unused")
    public void setErrorCaption(String errorCaption) {
        this.errorCaption = errorCaption;
    }

    /**
     * Reference equality short-circuits first. The getClass test, rather than instanceof, means an
     * instance of a subclass never equals a plain Offer. Each following check is null-safe: two
     * nulls match, a null against a value does not, and otherwise String.equals decides.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Offer offer = (Offer) o;

        if (productID != null ? !productID.equals(offer.productID) : offer.productID != null)
            return false;
        
        if (siebelID != null ? !siebelID.equals(offer.siebelID) : offer.siebelID != null)
            return false;
        
        if (siebelName != null ? !siebelName.equals(offer.siebelName) : offer.siebelName != null)
            return false;
        
        if (coverBanner != null ? !coverBanner.equals(offer.coverBanner) : offer.coverBanner != null)
            return false;
        
        if (backgroundImage != null ? !backgroundImage.equals(offer.backgroundImage) : offer.backgroundImage != null)
            return false;
        
        if (initialPriceColor != null ? !initialPriceColor.equals(offer.initialPriceColor) : offer.initialPriceColor != null)
            return false;
        
        if (finalPrice != null ? !finalPrice.equals(offer.finalPrice) : offer.finalPrice != null)
            return false;
        
        if (finalPriceColor != null ? !finalPriceColor.equals(offer.finalPriceColor) : offer.finalPriceColor != null)
            return false;
        
        if (subtitleColor != null ? !subtitleColor.equals(offer.subtitleColor) : offer.subtitleColor != null)
            return false;

        if (description != null ? !description.equals(offer.description) : offer.description != null)
            return false;
        
        if (dialogDesc != null ? !dialogDesc.equals(offer.dialogDesc) : offer.dialogDesc != null)
            return false;
        
        if (successTitle != null ? !successTitle.equals(offer.successTitle) : offer.successTitle != null)
            return false;
        
        if (successMessage != null ? !successMessage.equals(offer.successMessage) : offer.successMessage != null)
            return false;

        if (successCaption != null ? !successCaption.equals(offer.successCaption) : offer.successCaption != null)
            return false;
        
        if (successBackgroundImage != null ? !successBackgroundImage.equals(offer.successBackgroundImage) : offer.successBackgroundImage != null)
            return false;
        
        if (errorBackgroundImage != null ? !errorBackgroundImage.equals(offer.errorBackgroundImage) : offer.errorBackgroundImage != null)
            return false;

        // The last field's result is returned directly instead of through another if, so reaching
        // this line means the sixteen earlier fields all matched.
        return relevance != null ? relevance.equals(offer.relevance) : offer.relevance == null;
    }

    /**
     * Folds the same seventeen fields as equals, in declaration order, using the multiply-by-31
     * step with 0 for null, so equal offers always hash alike. Example: if only relevance is set,
     * to "a" (hash 97), every earlier step leaves 0 and the result is 97. A value set earlier is
     * multiplied by 31 once for each later field and may overflow int, which simply wraps.
     */
    @Override
    public int hashCode() {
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
