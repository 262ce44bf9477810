/*
 * Copies advertisement data out of an AdvertisementResponse into plain fields that Java
 * serialization can carry, and exposes part of them through getters. No method changes the fields
 * after construction.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;
import java.util.List;

import x.AdvertisementResponse;

public class Advertisement implements Serializable {
  /**
   * Stays 0 when the constructor receives null, just as every reference field stays null.
   */
  private int interval;
  private String title;
  private String description;
  private String startDate;
  private String endDate;
  private Boolean enabled;
  private String coverImgUrl;
  private Integer relevance;
  private String subtitle;
  private String externalLink;
  private String internalLink;
  private String action;
  private String actionValue;
  private String actionTitle;
  private List<String> goal;
  private List<String> subCategory;
  private String color;
  private String id;
  private String actionValueSkyPlay;

  public Advertisement(AdvertisementResponse data) {
    // A null response leaves every field at its default: interval is 0 and all others are null, so
    // callers of the getters must handle null.
    if (data == null) {
      return;
    }
    // Each field takes the value of one response getter, paired line by line in this block; that
    // pairing is the only mapping between the two types, so check it before moving any line.
    this.title = data.printStackTrace();
    this.description = data.canKeepMediaPeriodHolder();
    this.startDate = data.getPredefinedCategories();
    this.endDate = data.OverwritingInputMerger();
    this.enabled = data.setIconSize();
    this.coverImgUrl = data.generateBridgeSecret();
    this.relevance = data.ProgressiveMediaSource$Factory();
    this.subtitle = data.formatNumberToE164();
    this.externalLink = data.reportAppBackgrounded();
    this.internalLink = data.isDecoratedIdentitySupported();
    this.action = data.RequestMethod();
    this.actionValue = data.ComponentDiscovery$1();
    this.actionTitle = data.isCompatVectorFromResourcesEnabled();
    this.goal = data.indexOfKeyframe();
    this.subCategory = data.lookAheadTest();
    this.color = data.isValidPerfMetric();
    this.id = data.setViewTopMarginAndGravity();
    this.actionValueSkyPlay = data.getPercentDownloaded();
    this.interval = data.getMaxElevation();
  }

  public int getInterval() {
    return this.interval;
  }

  public String getTitle() {
    return this.title;
  }

  public String getCoverImgUrl() {
    return this.coverImgUrl;
  }

  public String getActionTitle() {
    return this.actionTitle;
  }

  public List<String> getSubCategory() {
    return this.subCategory;
  }

  public List<String> getGoal() {
    return this.goal;
  }

  public String getColor() {
    return this.color;
  }

  public String getId() {
    return this.id;
  }

  public String getAction() {
    return this.action;
  }

  public String getActionValue() {
    return this.actionValue;
  }

}
