package br.com.prisavex.selfcare.util.payment;

import java.io.Serializable;

/**
 * Pairs an int Bandeira with the nested card; only the card has a getter.
 */
public class CardItem implements Serializable {
  @com.google.c.a.c_2(a = "Bandeira")
  @com.google.c.a.a_2
  private int bandeira;
  @com.google.c.a.c_2(a = "Cartao")
  @com.google.c.a.a_2
  private CreditCard2 cartao;

  public CreditCard2 getCartao() {
    return cartao;
  }
}
