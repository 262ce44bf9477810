/*
 * Gson-mapped response that wraps a single channel, exposing its identifier, long name and list of
 * air times.
 */
package br.com.prisavex.kmodule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChannelResponse implements Serializable {

  @SerializedName("channel")
  private Channel channel;

  public Channel getChannel() {
    return channel;
  }

  /**
   * Inner non-static class, so creating one with new needs an enclosing ChannelResponse instance.
   */
  public class Channel {

    @SerializedName("channelId")
    String channelId;

    @SerializedName("longName")
    String longName;

    @SerializedName("airTime")
    List<String> airTime;

    public String getLongName() { return longName; }

    public String getChannelId() { return channelId; }

    /**
     * Throws if the air time list is absent (null) or empty.
     */
    public String getFirstAirTime() {
      return airTime.get(0);
    }
  }

}
