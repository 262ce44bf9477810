/*
 * Turns a catalog Program into a MEDIA message, copying its identity, category and action fields
 * and, when the program has exhibitions, channel and timing data from the first one. The
 * constructor does the mapping, and the only setter in this class is for displayMedium. Getters
 * then derive display values: date and schedule texts from the stored exhibition time and
 * duration, an icon resource from the program type, and linear and basic-channel flags from
 * channel ids compared against 11000.
 */
package br.com.prisavex.kmodule.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import br.com.prisavex.kmodule.model.ChannelResponse;
import br.com.prisavex.kmodule.model.Program;
import br.com.prisavex.kmodule.util.DateFormatter;
import br.com.prisavex.kmodule.R2.DrawableIds;

public class MediaProgram extends BaseMessage implements Serializable {
    @SerializedName("type") private MessageType type;
    @SerializedName("genre") private String genre;
    @SerializedName("id") private String programId;
    @SerializedName("title") private String title;
    @SerializedName("imgUrl") private String imgUrl;
    @SerializedName("nextExhibition") private NextExhibition nextExhibition;
    @SerializedName("channelId") private int channelId;
    @SerializedName("channelName") private String channelName;
    @SerializedName("channelNumber") private String channelNumber;
    @SerializedName("airTime") private Date airTime;
    @SerializedName("duration") private int duration;
    @SerializedName("programType") private ProgramType programType;
    /**
     * Defaults to true and stays true when there are no exhibitions; the constructor can only
     * clear it.
     */
    @SerializedName("isLinear") private Boolean linear = true;
    @SerializedName("isHD") private boolean hd;
    @SerializedName("action") private String action;
    @SerializedName("actionValue") private String actionValue;
    @SerializedName("trailerUrl") private String trailerUrl;

    @SerializedName("displayMedium") private String displayMedium;

    @SerializedName("movieDbId") private int movieDbId;

    @SerializedName("programTitle") private String programTitle;

    public MediaProgram(Program program) {
        this.type = MessageType.MEDIA;

        // Without exhibitions, channel fields stay 0 or null, duration stays 0 and nextExhibition
        // stays null, which makes the schedule getters return empty strings.
        if(hasExhibitions(program)) {
            ChannelResponse channel = program.getNextExhibitions().get(0);
            this.nextExhibition = new NextExhibition(channel);
            // The first exhibition's channel id is parsed with no catch, so a non-numeric id
            // throws NumberFormatException out of the constructor; the same id is also kept
            // unparsed as channelNumber.
            this.channelId = Integer.parseInt(program.getNextExhibitions().get(0).getChannel().getChannelId());
            this.channelName = program.getNextExhibitions().get(0).getChannel().getLongName();
            this.channelNumber = program.getNextExhibitions().get(0).getChannel().getChannelId();
            // Parsed apart from the copy inside nextExhibition, but from the same first air time
            // string, so both hold the same moment.
            this.airTime = DateFormatter.parseDateTime(program.getNextExhibitions().get(0).getChannel().getFirstAirTime());
            this.duration =program.getDuration();
            // Channels numbered from 11000 on are not linear
            for (ChannelResponse channels: program.getNextExhibitions()) {
                try {
                    // Every exhibition is checked, not only the first: ids "500" and "11005" make
                    // the program non-linear. A bad first id already threw above, so only later
                    // ids can reach the empty catch and be skipped.
                    if (Integer.parseInt(channels.getChannel().getChannelId()) >= 11000) {
                        linear = false;
                    }
                } catch (NumberFormatException nfe) {}
            }
        }

        if (program.getId() != null) {
            this.programId = program.getId();
        }

        // Needed because a switch on a null String throws NullPointerException.
        if (program.getMainCategory() != null) {
            // Matching is exact and case-sensitive, so "filmes" or "Series" fall to OTHER; the raw
            // category is still kept in genre below.
            switch (program.getMainCategory()) {
                case "Filmes":
                    this.programType = ProgramType.MOVIE;
                    break;
                case "TV":
                    this.programType = ProgramType.TV;
                    break;
                case "Esportes":
                    this.programType = ProgramType.SPORT;
                    break;
                case "Adulto":
                    this.programType = ProgramType.ADULT;
                    break;
                default:
                    this.programType = ProgramType.OTHER;
                    break;
            }
        } else {
            this.programType = ProgramType.OTHER;
        }

        this.title = program.getProgramTitle();
        this.imgUrl = program.getPrimaryImageUrl();
        this.genre = program.getMainCategory();
        this.action = program.getAction();
        this.actionValue = program.getActionValue();
    }

    private boolean hasExhibitions(Program program) {
        return ((program.getNextExhibitions() != null) && (program.getNextExhibitions().size() > 0));
    }

    @Override
    public MessageType getType() {
        return type;
    }

    public String getGenre() {
        return genre;
    }

    /**
     * Uses only the first exhibition's id; with no exhibitions channelId is 0 and this returns
     * true. getLinear looks at every exhibition, so the two can disagree.
     */
    public Boolean isBasicChannel() {
        if (this.channelId >= 11000) {
            return false;
        } else {
            return true;
        }
    }

    public String getNextExhibitionText() {
        // Date part only, through DateFormatter.formatDate; empty when there was no exhibition.
        return (nextExhibition != null) ? DateFormatter.formatDate(nextExhibition.getExhibitionTime()) : "";
    }

    public String getScheduleText() {
        if (nextExhibition != null && duration == 0) {
            return "\u00e0s " + DateFormatter.formatTime(nextExhibition.getExhibitionTime());
        }

        return (nextExhibition != null) ? DateFormatter.formatTimeRange(nextExhibition.getExhibitionTime(), duration) : "";
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getProgramId() {
        return programId;
    }

    /**
     * Same value as getImgUrl.
     */
    public String getImageUrl() {
        return imgUrl;
    }

    public ProgramType getProgramType() {
        return programType;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public Date getAirTime() {
        return airTime;
    }

    public int getDuration() {
        return duration;
    }

    public int getIconResource() {
        // Starts at the generic icon so a null program type gets it too; BLANK and OTHER reach the
        // default branch.
        int resource = DrawableIds.icon_gender_tv;

        if (getProgramType() != null) {
            switch (getProgramType()) {
                case MOVIE:
                    resource = DrawableIds.icon_movie;
                    break;
                case ADULT:
                    resource = DrawableIds.icon_adult;
                    break;
                case SPORT:
                    resource = DrawableIds.icon_sport;
                    break;
                case TV:
                    resource = DrawableIds.icon_tv;
                    break;
                default:
                    resource = DrawableIds.icon_gender_tv;
                    break;
            }
        }

        return resource;
    }

    public String getAction() {
        return action;
    }

    public String getActionValue() {
        return actionValue;
    }

    public Boolean getLinear() {
        return linear;
    }

    public String getDisplayMedium() {
        return displayMedium;
    }

    public void setDisplayMedium(String displayMedium) {
        this.displayMedium = displayMedium;
    }

}
