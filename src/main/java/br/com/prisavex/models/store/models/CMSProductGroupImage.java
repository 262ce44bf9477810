/*
 * Holds the three image strings of a product group, filled by Gson from the keys logo, background
 * and cover and exposed read-only; keys missing from the JSON stay null.
 */
package br.com.prisavex.models.store.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class CMSProductGroupImage implements Serializable {
  @SerializedName("logo")
  private String logo;

  @SerializedName("background")
  private String background;

  @SerializedName("cover")
  private String cover;

  public final String getLogo() {

    return this.logo;
  }

  public final String getBackground() {

    return this.background;
  }

  public final String getCover() {

    return this.cover;
  }
}
