/*
 * Models one scheduled program: id, type, title, air time, durations, guide window, episode title,
 * an action pair and a trailer id. Each field has Gson's @Expose, so exposed-only Gson
 * serialization keeps them all; helpers compare dates with the clock and build a per-airing key.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Date;

public class Program implements Serializable {

  @Expose
  private String id;
  @Expose
  private ProgramType type;
  @Expose
  private String title;
  @Expose
  private Date airTime;
  @Expose
  private int duration;
  @Expose
  private Date startGuideDate;
  @Expose
  private Date endGuideDate;
  @Expose
  private int guideDuration;
  @Expose
  private String episodeTitle;
  @Expose
  private String action;
  @Expose
  private String actionValue;
  @Expose
  private String trailerYoutubeId;
  @Expose
  private boolean isHd;

  public String getId() {
    return id;
  }

  public ProgramType getType() {
    return type;
  }

  public String getTitle() {
    return title;
  }

  public Date getAirTime() {
    return airTime;
  }

  /**
   * Boxes the int field, so the result is never null and reads 0 when unset.
   */
  public Integer getDuration() {
    return duration;
  }

  public Integer getGuideDuration() {
    return guideDuration;
  }

  public String getEpisodeTitle() {
    return episodeTitle;
  }

  public String getAction() {
    return action;
  }

  public String getActionValue() {
    return actionValue;
  }

  public Date getStartGuideDate() {
    return startGuideDate;
  }

  public Date getEndGuideDate() {
    return endGuideDate;
  }

  public String getTrailerYoutubeId() {
    return trailerYoutubeId;
  }

  public void setHd(boolean hd) {
    isHd = hd;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setAirTime(Date airTime) {
    this.airTime = airTime;
  }

  /**
   * Unboxes into an int field; passing null throws NullPointerException.
   */
  public void setDuration(Integer duration) {
    this.duration = duration;
  }

  public void setType(ProgramType type) {
    this.type = type;
  }

  public void setEndGuideDate(Date endGuideDate) {
    this.endGuideDate = endGuideDate;
  }

  public void setGuideDuration(Integer guideDuration) {
    this.guideDuration = guideDuration;
  }

  public void setStartGuideDate(Date startGuideDate) {
    this.startGuideDate = startGuideDate;
  }

  public void setEpisodeTitle(String episodeTitle) {
    this.episodeTitle = episodeTitle;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public void setActionValue(String actionValue) {
    this.actionValue = actionValue;
  }

  public void setTrailerYoutubeId(String trailerYoutubeId) {
    this.trailerYoutubeId = trailerYoutubeId;
  }

  /**
   * Returns false when endGuideDate is null; otherwise true only if the end lies strictly after
   * the moment of the call.
   */
  public boolean isEndGuideAfterNow() {
    if (endGuideDate != null) {
      Date now = new Date();
      return endGuideDate.after(now);
    }
    return false;
  }

  /**
   * Unlike the check above, this one requires airTime to be set, since a null airTime throws
   * NullPointerException; an air time equal to now gives false.
   */
  public boolean isAirTimeAfterNow() {
    Date now = new Date();
    return airTime.after(now);
  }

  /**
   * Appends the id and the air time in epoch milliseconds to a fixed prefix, so id 42 with air
   * time 1000 ms gives the prefix followed by 421000; two airings of one program therefore get
   * different keys.
   */
  public String getRememberKey() {
    return "GUIDE_PROGRAM_REMEBER_SHARED" + getId() + getAirTime().getTime();
  }
}
