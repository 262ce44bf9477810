/*
 * Holds extra detail for a program: cover, description, episode title, release year, rating,
 * categories and upcoming schedules grouped by channel. Two helpers derive display data: a summary
 * of at most two category titles and a filtered view of schedules with programs still to come.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProgramDetail implements Serializable {

  private String id;
  private String cover;
  private String description;
  private String episodeTitle;
  private String releaseYear;
  private ProgramRating rating;
  private List<Channel> nextSchedules = new ArrayList<>();
  private List<ProgramCategory> categories = new ArrayList<>();

  public String getCover() {
    return cover;
  }

  public String getDescription() {
    return description;
  }

  public String getEpisodeTitle() {
    return episodeTitle;
  }

  public String getReleaseYear() {
    return releaseYear;
  }

  public List<ProgramCategory> getCategories() {
    return categories;
  }

  public ProgramRating getRating() {
    return rating;
  }

  public List<Channel> getNextSchedules() {
    return nextSchedules;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setRating(ProgramRating rating) {
    this.rating = rating;
  }

  public void setCover(String pProgramCover) {
    this.cover = pProgramCover;
  }

  public void setReleaseYear(String pReleaseYear) {
    this.releaseYear = pReleaseYear;
  }

  public void setEpisodeTitle(String pEpisodeTitle) {
    this.episodeTitle = pEpisodeTitle;
  }

  /**
   * One category gives its title, two or more give the first two joined by a comma and space, so
   * Drama, Comedy and News yield "Drama, Comedy"; an empty list gives an empty string.
   */
  public String getCategoriesSummary() {
    String summary;
    if (getCategories().size() > 0 && getCategories().size() < 2) {
      summary = getCategories().get(0).getTitle();
    } else if (getCategories().size() >= 2) {
      summary = getCategories().get(0).getTitle() + ", " + getCategories().get(1).getTitle();
    } else {
      summary = "";
    }
    return summary;
  }

  // Keeps only channels with programs still to air; falls back to all schedules if none.
  public List<Channel> getFutureSchedules() {
    // Taken once so every program is judged against the same instant; a program airing exactly at
    // that instant is dropped because after is strict.
    Date now = new Date();
    List<Channel> channels = new ArrayList<>();
    for (Channel channel : nextSchedules) {
      List<Program> programs = new ArrayList<>();
      for (Program program : channel.getSchedule()) {
        if (program.getAirTime().after(now)) {
          programs.add(program);
        }
      }
      if (programs.size() > 0) {
        // Calls setSchedule on the same channel object that nextSchedules holds, not on a copy.
        channel.setSchedule(programs);
        channels.add(channel);
      }
    }
    if (channels.size() > 0) {
      return channels;
    }
    return nextSchedules;
  }
}
