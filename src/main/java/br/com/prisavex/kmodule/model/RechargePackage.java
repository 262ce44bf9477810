package br.com.prisavex.kmodule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson-mapped recharge package carrying its name, identifiers, price, duration in days, and the
 * periods that can be bought under it. Numeric values stay as strings.
 */
public class RechargePackage implements Serializable{

  @SerializedName("NomePacote")
  private String packageName;

  @SerializedName("Id")
  private String packageId;

  /**
   * The list of periods is null when the key is absent, so callers must check before iterating.
   */
  @SerializedName("Periodos")
  private List<Period> periods;

  @SerializedName("Color")
  private String color;

  @SerializedName("IdNOHS")
  private String idNohs;

  /**
   * This field is public while its siblings are private, so it can also be written directly.
   */
  @SerializedName("Nome")
  public String nome;

  @SerializedName("Descricao")
  private String description;

  @SerializedName("QuantidadeDiasRecarga")
  private String rechargeDays;

  @SerializedName("Preco")
  private String price;

  /**
   * This field and cssClass have no getters here.
   */
  @SerializedName("URLImagem")
  private String imageUrl;

  @SerializedName("CssClass")
  private String cssClass;

  public String getPackageName() {
    return packageName;
  }

  public String getPackageId() {
    return packageId;
  }

  public List<Period> getPeriods() {
    return periods;
  }

  public String getColor() {
    return color;
  }

  public String getIdNohs() {
    return idNohs;
  }

  public String getNome() {
    return nome;
  }

  public String getDescription() {
    return description;
  }

  public String getRechargeDays() {
    return rechargeDays;
  }

  public String getPrice() {
    return price;
  }
}
