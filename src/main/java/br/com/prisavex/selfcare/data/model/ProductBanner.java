/*
 * Display content for one product offer read from JSON: images, price text and colours,
 * descriptions, and a separate title, message, caption and background for a success screen and for
 * an error screen. Every field is a String, including relevance and the colours, so nothing here
 * parses colours or ranks by relevance. Several JSON keys differ in case from their fields, so a
 * field can be renamed freely as long as its @SerializedName string stays unchanged.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class ProductBanner {

  /**
   * "productID" and "siebelID" use an upper-case "ID" in JSON, and matching is exact, so a
   * response sending "productId" would leave this field null.
   */
  @SerializedName("productID") private String productId;

  @SerializedName("siebelID") private String siebelId;

  @SerializedName("siebelName") private String siebelName;

  @SerializedName("coverBanner") private String coverBanner;

  @SerializedName("backgroundImage") private String backgroundImage;

  @SerializedName("initialPriceColor") private String initialPriceColor;

  @SerializedName("finalPrice") private String finalPrice;

  @SerializedName("finalPriceColor") private String finalPriceColor;

  @SerializedName("subtitleColor") private String subtitleColor;

  @SerializedName("description") private String description;

  @SerializedName("dialogDesc") private String dialogDesc;

  @SerializedName("successTitle") private String successTitle;

  @SerializedName("successMessage") private String successMessage;

  @SerializedName("successCaption") private String successCaption;

  @SerializedName("successBackgroundImage") private String successBackgroundImage;

  @SerializedName("errorTitle") private String errorTitle;

  @SerializedName("errorMessage") private String errorMessage;

  @SerializedName("errorCaption") private String errorCaption;

  @SerializedName("errorBackgroundImage") private String errorBackgroundImage;

  /**
   * relevance is text here, unlike CategoryTag's Integer relevance, so comparing it as a number
   * needs parsing first.
   */
  @SerializedName("relevance") private String relevance;

  public String getErrorTitle() {
    return errorTitle;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public String getErrorCaption() {
    return errorCaption;
  }

  public String getProductId() {
    return productId;
  }

  public String getSiebelId() {
    return siebelId;
  }

  public String getSiebelName() {
    return siebelName;
  }

  public String getCoverBanner() {
    return coverBanner;
  }

  public String getBackgroundImage() {
    return backgroundImage;
  }

  public String getInitialPriceColor() {
    return initialPriceColor;
  }

  public String getFinalPrice() {
    return finalPrice;
  }

  public String getFinalPriceColor() {
    return finalPriceColor;
  }

  public String getSubtitleColor() {
    return subtitleColor;
  }

  public String getDescription() {
    return description;
  }

  public String getDialogDesc() {
    return dialogDesc;
  }

  public String getSuccessTitle() {
    return successTitle;
  }

  public String getSuccessMessage() {
    return successMessage;
  }

  public String getSuccessCaption() {
    return successCaption;
  }

  public String getSuccessBackgroundImage() {
    return successBackgroundImage;
  }

  public String getErrorBackgroundImage() {
    return errorBackgroundImage;
  }

  public String getRelevance() {
    return relevance;
  }
}
