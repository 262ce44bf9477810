/*
 * Season and episode data for a program sheet, read from JSON. It carries the episode list, an
 * error message, a line limit, an optional page size and the list of selectable seasons. Several
 * Java names differ from their JSON keys, so the @SerializedName values decide the mapping. Season
 * also holds a selection flag that setSelected changes after parsing. Fields are mutable, but only
 * episodes has a setter.
 */
package br.com.prisavex.models.programSheet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class ProgramSheetSeasonComponent extends ProgramSheetComponent implements Serializable {
    /**
     * The JSON key "seasons" fills the episode list, not the seasons field.
     */
    @SerializedName(value = "seasons")
    private List<Episode> episodes;
    @SerializedName(value = "error")
    private String errorMessage;
    /**
     * maxLines is primitive and reads 0 when unset, whereas pageSize is an Integer and stays null.
     */
    @SerializedName(value = "maxLines")
    private int maxLines;
    @SerializedName(value = "pageSize")
    private Integer pageSize;
    /**
     * The season list comes from the "listSeason" key.
     */
    @SerializedName(value = "listSeason")
    private List<Season> seasons;

    public final List<Episode> getEpisodes() {
        return this.episodes;
    }

    public final void setEpisodes(List<Episode> episodes) {
        this.episodes = episodes;
    }

    public final int getMaxLines() {
        return this.maxLines;
    }

    public final List<Season> getSeasons() {
        return this.seasons;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Its String fields start as "", so they stay empty instead of null unless a value is
     * assigned; the numbers, cover and actions start null.
     */
    public static final class Episode implements Serializable {
        @SerializedName(value = "actions")
        private List<ProgramSheetAction> actions;
        @SerializedName(value = "cover")
        private CoverResponse cover;
        @SerializedName(value = "episodeNumber")
        private Integer episodeNumber;
        @SerializedName(value = "id")
        private String id = "";
        @SerializedName(value = "channelName")
        private String channelName = "";
        @SerializedName(value = "title")
        private String title = "";
        @SerializedName(value = "subtitle")
        private String subtitle = "";
        @SerializedName(value = "description")
        private String description = "";
        @SerializedName(value = "seasonNumber")
        private Integer seasonNumber;

        public final String getChannelName() {
            return this.channelName;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final String getDescription() {
            return this.description;
        }

        public final Integer getEpisodeNumber() {
            return this.episodeNumber;
        }

        public final Integer getSeasonNumber() {
            return this.seasonNumber;
        }

        public final CoverResponse getCover() {
            return this.cover;
        }

        public final List<ProgramSheetAction> getActions() {
            return this.actions;
        }
    }

    public static final class Season implements Serializable {
        @SerializedName(value = "number")
        private Integer number;
        @SerializedName(value = "enabled")
        private boolean enabled;
        private boolean isSelected;

        public final Integer getNumber() {
            return this.number;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }

        public final void setSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }
    }
}
