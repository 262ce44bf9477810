/*
 * Describes a program: categories, cover, description, release year, episode title, rating and the
 * channels that will air it next. Two derived views are offered: a short label built from the
 * category names, and the schedule list cut down to showings still in the future. The lists start
 * empty, not null, so the derived methods can loop over them at once.
 */
package br.com.prisavex.selfcare.model;

import br.com.prisavex.selfcare.data.model.Category;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Program2 implements Serializable {

    private List<Category> categories = new ArrayList<>();
    private List<Channel3> nextSchedules = new ArrayList<>();
    private String cover;
    private String description;
    private String releaseYear;
    private String episodeTitle;
    private Rating rating;

    public String getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public Rating getRating() {
        return rating;
    }

    public List<Channel3> getNextSchedules() {
        return nextSchedules;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Declared below its setter and has no getter in this class.
     */
    private String id;

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReleaseYear() {
        return releaseYear;
    }

    public void setRating(Rating rating) {
        this.rating = rating;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setReleaseYear(String releaseYear) {
        this.releaseYear = releaseYear;
    }


    public void setEpisodeTitle(String episodeTitle) {
        this.episodeTitle = episodeTitle;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    /**
     * Joins at most the first two category titles. No categories give "", one gives its title, and
     * [Drama, Comedy, Action] gives "Drama, Comedy".
     */
    public String getCategoryNames() {
        String categoryTitle = "";

        if (getCategories().size() > 0 && getCategories().size() < 2) {
            categoryTitle = getCategories().get(0).getTitle();
        } else if (getCategories().size() >= 2) {
            categoryTitle = getCategories().get(0).getTitle() + ", " + getCategories().get(1).getTitle();
        }
        return categoryTitle;
    }
    
    /**
     * Keeps, for each channel, only the showtimes after the current moment. Channels left with no
     * future showtime are dropped. A kept channel's schedule is replaced in place, so the Channel3
     * objects held in nextSchedules change too. If no channel has any future showtime, the whole
     * unfiltered nextSchedules list is returned instead of an empty one.
     */
    public List<Channel3> getUpcomingSchedules() {
        Date now = new Date();
        List<Channel3> upComingShedules = new ArrayList<Channel3>();

        for (Channel3 schedule : nextSchedules) {
            List<GuideProgram> upcomings = new ArrayList<GuideProgram>();

            for (GuideProgram showtime : schedule.getSchedule()) {
                // The comparison is strict, so a showtime whose air time equals the current
                // instant counts as past. A null air time throws NullPointerException.
                if (showtime.getAirTime().after(now)) {
                    upcomings.add(showtime);
                }
            }

            if (upcomings.size() > 0) {
                schedule.setSchedule(upcomings);
                upComingShedules.add(schedule);
            }
        }

        if (upComingShedules.size() > 0) {
            return upComingShedules;
        } else {
            return nextSchedules;
        }
    }

}
