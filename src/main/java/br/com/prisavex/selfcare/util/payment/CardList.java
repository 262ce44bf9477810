/*
 * Gson wrapper whose Model array becomes a list of CardItem; it stays null when the JSON has no
 * Model key.
 */
package br.com.prisavex.selfcare.util.payment;

import java.io.Serializable;
import java.util.List;

public class CardList implements Serializable {
  @com.google.gson.annotations.SerializedName("Model")
  @com.google.gson.annotations.Expose
  private List<CardItem> model = null;

  public List<CardItem> getModel() {
    return model;
  }
}
