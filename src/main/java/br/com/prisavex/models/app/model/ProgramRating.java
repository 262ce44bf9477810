/*
 * Lists age ratings, each pairing a label with a color string, and looks a rating up by label.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public enum ProgramRating implements Serializable {

  L("L", "#00b85b"),
  RATING_10("10", "#02d2ff"),
  RATING_12("12", "#ffd200"),
  RATING_14("14", "#ff7200"),
  RATING_16("16", "#fe0400"),
  RATING_18("18", "#000000"),
  NONE("none", "#00000000"),
  EROTIC("18", "#000000");

  @Expose
  @SerializedName("icoLabel")
  private String icoLabel;
  @Expose
  @SerializedName("color")
  private String color;

  private ProgramRating(String label, String color) {
    this.icoLabel = label;
    this.color = color;
  }

  /**
   * Checks constants in declaration order and ignores case; EROTIC shares the label 18 with
   * RATING_18, so fromString("18") returns RATING_18 and never EROTIC. An unknown or null label
   * returns null.
   */
  public static ProgramRating fromString(String icoLabel) {
    for (ProgramRating programRating : ProgramRating.values()) {
      if (programRating.icoLabel.equalsIgnoreCase(icoLabel)) {
        return programRating;
      }
    }
    return null;
  }

  public String getIcoLabel() {
    return icoLabel;
  }

  public String getColor() {
    return color;
  }
}
