/*
 * Pairs an image URL with its id, both set once through the constructor.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

public class ProfileImage implements Serializable {

  private String url;

  private String id;

  public ProfileImage(String url, String id) {
    this.url = url;
    this.id = id;
  }

  public String getUrl() {
    return url;
  }

  public String getId() {
    return id;
  }
}
