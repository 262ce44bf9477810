/*
 * Gson-mapped subscription period read from JSON with Portuguese key names, each mapped onto an
 * English-named field. Every value, including day counts, channel counts, prices and installment
 * counts, is kept as a String, so callers must parse numbers themselves and handle nulls for
 * absent keys. Most price and quantity values come in two forms, a plain one and a Nohs one. The
 * plain and Nohs fields are read independently and nothing here checks that they agree. The object
 * is read-only after deserialization, because it has getters but no setters.
 */
package br.com.prisavex.kmodule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Period implements Serializable{

  /**
   * Kept separate from the plain identifier in oldId; the two are never reconciled here.
   */
  @SerializedName("IdNohs")
  private String idNohs;

  @SerializedName("OldID")
  private String oldId;

  @SerializedName("Nome")
  private String name;

  @SerializedName("Descricao")
  private String description;

  @SerializedName("Categoria")
  private String category;

  @SerializedName("PeriodoDescricao")
  private String periodDescription;

  /**
   * Held as text, so "30" must be parsed before any arithmetic is done.
   */
  @SerializedName("QuantidadeDias")
  private String daysQuantity;

  @SerializedName("QuantidadeCanais")
  private String channelsQuantity;

  @SerializedName("PrecoAVista")
  private String priceCash;

  @SerializedName("PrecoAVistaNOHS")
  private String priceCashNohs;

  /**
   * This field has no getter, so it is only reachable through serialization.
   */
  @SerializedName("CssClass")
  private String cssClass;

  @SerializedName("UrlImagem")
  private String imageUrl;

  /**
   * Installment price as text; it is paired with installmentsQuantity, and no product of the two
   * is computed here.
   */
  @SerializedName("PrecoParcelado")
  private String priceInstallment;

  @SerializedName("PrecoParceladoNOHS")
  private String priceInstallmentNohs;

  @SerializedName("QuantidadeParcelas")
  private String installmentsQuantity;

  @SerializedName("QuantidadeParcelasNOHS")
  private String installmentsQuantityNohs;


  public String getIdNohs() {
    return idNohs;
  }

  public String getOldId() {
    return oldId;
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  public String getCategory() {
    return category;
  }

  public String getPeriodDescription() {
    return periodDescription;
  }

  public String getDaysQuantity() {
    return daysQuantity;
  }

  public String getChannelsQuantity() {
    return channelsQuantity;
  }

  public String getPriceCash() {
    return priceCash;
  }

  public String getPriceCashNohs() {
    return priceCashNohs;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public String getPriceInstallment() {
    return priceInstallment;
  }

  public String getPriceInstallmentNohs() {
    return priceInstallmentNohs;
  }

  public String getInstallmentsQuantity() {
    return installmentsQuantity;
  }

  public String getInstallmentsQuantityNohs() {
    return installmentsQuantityNohs;
  }
}
