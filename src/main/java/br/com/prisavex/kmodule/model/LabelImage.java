/*
 * Gson-mapped label and image URL pair, the source that MultipleChoiceItem copies from.
 */
package br.com.prisavex.kmodule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LabelImage implements Serializable {

  @SerializedName("label")
  private String label;

  @SerializedName("urlImage")
  private String urlImage;

  public String getLabel() {
    return label;
  }

  public String getUrlImage() {
    return urlImage;
  }
}
