/*
 * Lists the private access modes Gson reads from the strings SHOW, TDA and HIDE.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

public enum PrivateAccessOptions{

  @SerializedName("SHOW")  SHOW,
  @SerializedName("TDA") TDA,
  @SerializedName("HIDE")HIDE

}
