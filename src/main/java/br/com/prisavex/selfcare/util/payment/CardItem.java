package br.com.prisavex.selfcare.util.payment;

import java.io.Serializable;

/**
 * Pairs an int Bandeira with the nested card; only the card has a getter.
 */
public class CardItem implements Serializable {
  @com.google.gson.annotations.SerializedName("Bandeira")
  @com.google.gson.annotations.Expose
  private int bandeira;
  @com.google.gson.annotations.SerializedName("Cartao")
  @com.google.gson.annotations.Expose
  private CreditCard2 cartao;

  public CreditCard2 getCartao() {
    return cartao;
  }
}
