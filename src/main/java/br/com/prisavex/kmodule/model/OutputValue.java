/*
 * Gson-mapped pair of an output name and its value, both kept as raw strings.
 */
package br.com.prisavex.kmodule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OutputValue implements Serializable {
  @SerializedName("output")
  private String  output;

  @SerializedName("value")
  private String value;

  public String getOutput() {
    return output;
  }

  public String getValue() {
    return value;
  }
}
