package br.com.prisavex.kmodule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson-mapped program listing holding a title, image, category, description, a pending action with
 * its value, and its upcoming showings. Each entry in the upcoming showings list is a
 * ChannelResponse wrapping one channel and its air times. The duration is deserialized as a
 * nullable Double and exposed as a whole number.
 */
public class Program implements Serializable {

  @SerializedName("id")
  private String id;

  @SerializedName("programTitle")
  private String programTitle;

  @SerializedName("primaryImageUrl")
  private String primaryImageUrl;

  @SerializedName("nextExhibitions")
  private List<ChannelResponse> nextExhibitions;

  @SerializedName("mainCategory")
  private String mainCategory;

  /**
   * Boxed so that a missing JSON key can be told apart from zero.
   */
  @SerializedName("duration")
  private Double duration;

  @SerializedName("description")
  private String description;

  @SerializedName("action")
  private String action;

  @SerializedName("actionValue")
  private String actionValue;

  public List<ChannelResponse> getNextExhibitions() {
    return nextExhibitions;
  }

  public String getPrimaryImageUrl() {
    return primaryImageUrl;
  }

  public String getId() {
    return id;
  }

  public String getProgramTitle() {
    return programTitle;
  }

  /**
   * Truncates toward zero, for example 45.9 gives 45; null gives 0, and values beyond the int
   * range clamp to Integer.MAX_VALUE or MIN_VALUE.
   */
  public int getDuration() {
    return duration != null ? duration.intValue() : 0;
  }

  public String getMainCategory() {
    return mainCategory;
  }

  public String getAction() {
    return action;
  }

  public String getActionValue() {
    return actionValue;
  }
}
