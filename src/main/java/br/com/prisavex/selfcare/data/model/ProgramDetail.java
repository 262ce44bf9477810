/*
 * Details of one program from JSON, with its categories as CategoryTag entries and its upcoming
 * airings under "nextSchedules".
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Data nests from ProgramDetail to ScheduleGroup to ScheduleEntry: each group in nextSchedules
 * carries its own schedule list of entries with air time and duration.
 */
public class ProgramDetail {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("rating")
    private String rating;
    @Expose
    @SerializedName("cover")
    private String cover;
    @Expose
    @SerializedName("episodeTitle")
    private String episodeTitle;
    /**
     * releaseYear is text, not a number, so it holds whatever the server sent.
     */
    @Expose
    @SerializedName("releaseYear")
    private String releaseYear;
    @Expose
    @SerializedName("categories")
    private List<CategoryTag> categories;
    /**
     * Each list here is null when its key is missing, so callers must check before iterating.
     */
    @Expose
    @SerializedName("nextSchedules")
    private List<ScheduleGroup> nextSchedules;

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getRating() {
        return rating;
    }

    public String getCover() {
        return cover;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public String getReleaseYear() {
        return releaseYear;
    }

    public List<CategoryTag> getCategories() {
        return categories;
    }

    public List<ScheduleGroup> getNextSchedules() {
        return nextSchedules;
    }
}
