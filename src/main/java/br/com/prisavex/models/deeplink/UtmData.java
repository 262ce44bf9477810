/*
 * Bundles three nullable strings, feature, channel and campaign, into an immutable Serializable
 * value with value equality, hashing and a readable toString.
 */
package br.com.prisavex.models.deeplink;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class UtmData implements Serializable {
  private final String campaign;
  private final String channel;
  private final String feature;

  /**
   * Accepts null for any argument; no field is checked.
   */
  public UtmData(String feature, String channel, String campaign) {
    this.feature = feature;
    this.channel = channel;
    this.campaign = campaign;
  }

  public final String getFeature() {
    return this.feature;
  }

  public final String getChannel() {
    return this.channel;
  }

  public final String getCampaign() {
    return this.campaign;
  }

  /**
   * Two values are equal when all three fields match, with two nulls counting as equal.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof UtmData)) {
      return false;
    }
    UtmData utmData = (UtmData)obj;
    if (!Intrinsics.areEqual(this.feature, utmData.feature)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.channel, utmData.channel)) {
      return false;
    }
    return Intrinsics.areEqual(this.campaign, utmData.campaign);
  }

  /**
   * Each null field contributes 0, and the parts combine as (feature*31 + channel)*31 + campaign;
   * for example, all null except a campaign of "a" gives (0*31+0)*31+97 = 97.
   */
  public int hashCode() {
    String string = this.feature;
    int featureHash = string == null ? 0 : string.hashCode();
    string = this.channel;
    int channelHash = string == null ? 0 : string.hashCode();
    string = this.campaign;
    int campaignHash = string == null ? 0 : string.hashCode();
    return (featureHash * 31 + channelHash) * 31 + campaignHash;
  }

  public String toString() {
    return "UtmData(feature=" + this.feature + ", channel=" + this.channel + ", campaign=" + this.campaign + ')';
  }
}
