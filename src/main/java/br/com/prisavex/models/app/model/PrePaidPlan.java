/*
 * Models a prepaid plan with its visual data (background, cover, color), texts, price string,
 * channel count and lists of periods and channels. Equality rests on title and the period list
 * only.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;
import java.util.List;

public class PrePaidPlan implements Serializable {

  private int relevance;
  private int background;
  private String coverDetail;
  private String cover;
  private String color;
  private String title;
  private String subtitle;
  private String id;
  private String price;
  private String channelNumber;
  private String description;
  private int rechargeChannelsCount;
  private List<PrePaidPeriod> prepaidPeriods;
  private List<PlanChannel> planChannels;

  public String getSubtitle() {
    return subtitle;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public int getRechargeChannelsCount() {
    return rechargeChannelsCount;
  }

  public void setId(String id) {
    this.id = id;
  }

  public List<PrePaidPeriod> getPrepaidPeriods() {
    return prepaidPeriods;
  }

  public String getColor() {
    return color;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getPrice() {
    return price;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public List<PlanChannel> getPlanChannels() {
    return planChannels;
  }

  /**
   * Plans with the same title and equal period lists are equal regardless of id, price or
   * channels; the list comparison calls PrePaidPeriod.equals, so periods that differ only in
   * identifiers still match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    PrePaidPlan plan = (PrePaidPlan) o;

    if (title != null ? !title.equals(plan.title) : plan.title != null) return false;
    return prepaidPeriods != null ? prepaidPeriods.equals(plan.prepaidPeriods) : plan.prepaidPeriods == null;
  }

  /**
   * Hashes title then prepaidPeriods with the 31 multiplier, a null counting as 0, matching the
   * fields used by equals.
   */
  @Override
  public int hashCode() {
    int result = title != null ? title.hashCode() : 0;
    result = 31 * result + (prepaidPeriods != null ? prepaidPeriods.hashCode() : 0);
    return result;
  }
}
