/*
 * Holds one channel's numeric id, title and logo URL, set in the constructor and read only through
 * getters; it is Serializable for Java serialization.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal;

import java.io.Serializable;

public class ChannelItem implements Serializable {

  private int id;
  private String title;
  private String urlLogo;

  public ChannelItem(int id, String title, String urlLogo) {
    this.id = id;
    this.title = title;
    this.urlLogo = urlLogo;
  }

  public String getUrlLogo() {
    return urlLogo;
  }

  public String getTitle() {
    return title;
  }

  public int getId() {
    return id;
  }
}
