package br.com.prisavex.selfcare.util.payment;

/**
 * Holds one card entry. Bandeira is a string here, whereas CardItem carries its own Bandeira as an
 * int.
 */
public class CreditCard2 {
  @com.google.c.a.c_2(a = "Bandeira")
  @com.google.c.a.a_2
  private String bandeira;
  @com.google.c.a.c_2(a = "IdCartao")
  @com.google.c.a.a_2
  private String idCartao;
  @com.google.c.a.c_2(a = "NumeroCartao")
  @com.google.c.a.a_2
  private String numeroCartao;
  @com.google.c.a.c_2(a = "ValidadeTermino")
  @com.google.c.a.a_2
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
