/*
 * Gson model of a card as the service sends it, with every field kept as a string and exposed only
 * through getters.
 */
package br.com.prisavex.selfcare.util.payment;

public class CreditCard2 {
  @com.google.gson.annotations.SerializedName("Bandeira")
  @com.google.gson.annotations.Expose
  private String bandeira;
  @com.google.gson.annotations.SerializedName("IdCartao")
  @com.google.gson.annotations.Expose
  private String idCartao;
  @com.google.gson.annotations.SerializedName("NumeroCartao")
  @com.google.gson.annotations.Expose
  private String numeroCartao;
  /**
   * The expiry is held as the raw received text, with no date parsing.
   */
  @com.google.gson.annotations.SerializedName("ValidadeTermino")
  @com.google.gson.annotations.Expose
  private String validadeTermino;

  public String getBandeira() {
    return bandeira;
  }

  public String getIdCartao() {
    return idCartao;
  }

  public String getNumeroCartao() {
    return numeroCartao;
  }

  public String getValidadeTermino() {
    return validadeTermino;
  }
}
