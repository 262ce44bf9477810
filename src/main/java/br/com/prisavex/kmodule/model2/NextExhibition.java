/*
 * Holds one exhibition's channel long name, channel id and parsed air time, built from a
 * ChannelResponse. MediaProgram keeps the first exhibition of a program this way and formats its
 * time for display.
 */
package br.com.prisavex.kmodule.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import br.com.prisavex.kmodule.model.ChannelResponse;
import br.com.prisavex.kmodule.util.DateFormatter;

public class NextExhibition implements Serializable {
    /**
     * Holds the channel's long name, not an id; the id goes to channelId.
     */
    @SerializedName("channel") private String channel;
    @SerializedName("channelId") private String channelId;
    @SerializedName("exhibitionTime") private Date exhibitionTime;

    /**
     * Requires a non-null response with a non-null channel. The air time is parsed by
     * DateFormatter.parseDateTime.
     */
    NextExhibition(ChannelResponse channelResponse) {
        this.channel = channelResponse.getChannel().getLongName();
        this.channelId = channelResponse.getChannel().getChannelId();
        this.exhibitionTime = DateFormatter.parseDateTime(channelResponse.getChannel().getFirstAirTime());
    }

    /**
     * MediaProgram formats this value for its date and schedule texts.
     */
    public Date getExhibitionTime() {
        return exhibitionTime;
    }
}
