/*
 * Holds an id, address and name for a prepaid signature.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

public class PrePaidSignature implements Serializable {

  private String id;
  private String address;

  private String nameSignature;

  public PrePaidSignature() {
  }

  /**
   * Takes address first, then id, then name, an order that differs from the field declarations.
   */
  public PrePaidSignature(String address, String id, String nameSignature) {
    this.address = address;
    this.id = id;
    this.nameSignature = nameSignature;
  }

  public String getId() {
    return id;
  }

  public String getNameSignature() {
    return nameSignature;
  }
}
