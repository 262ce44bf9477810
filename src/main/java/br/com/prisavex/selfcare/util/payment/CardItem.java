/*
 * Gson model for one saved card entry: a numeric brand code, the card itself and the payer's data.
 * The private fields have no setters, so the data is read through getters.
 */
package br.com.prisavex.selfcare.util.payment;

import java.io.Serializable;

public class CardItem implements Serializable {
  /**
   * Numeric here, while CreditCard2 keeps its own Bandeira as text.
   */
  @com.google.gson.annotations.SerializedName("Bandeira")
  @com.google.gson.annotations.Expose
  private int bandeira;
  @com.google.gson.annotations.SerializedName("Cartao")
  @com.google.gson.annotations.Expose
  private CreditCard2 cartao;

  public CreditCard2 getCartao() {
    return cartao;
  }

  // The payment terminal's answer carries the payer's data beside the card.
  @com.google.gson.annotations.SerializedName("Data")
  @com.google.gson.annotations.Expose
  private PayerData data;

  public PayerData getData() {
    return data;
  }

  /**
   * Payer identity and codes read from the Data object. Each field stays null when its JSON key is
   * absent.
   */
  public static class PayerData implements Serializable {
    @com.google.gson.annotations.SerializedName("Cpf")
    @com.google.gson.annotations.Expose
    private String cpf;
    @com.google.gson.annotations.SerializedName("Email")
    @com.google.gson.annotations.Expose
    private String email;
    @com.google.gson.annotations.SerializedName("SgdCode")
    @com.google.gson.annotations.Expose
    private String sgdCode;
    @com.google.gson.annotations.SerializedName("SgdNumber")
    @com.google.gson.annotations.Expose
    private String sgdNumber;

    public String getCpf() {
      return cpf;
    }

    public String getEmail() {
      return email;
    }

    public String getSgdCode() {
      return sgdCode;
    }

    public String getSgdNumber() {
      return sgdNumber;
    }
  }
}
