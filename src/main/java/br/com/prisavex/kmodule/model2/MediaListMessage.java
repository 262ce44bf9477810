/*
 * Groups MediaProgram entries into one MEDIA_LIST message filled through addMedia.
 */
package br.com.prisavex.kmodule.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MediaListMessage extends BaseMessage implements Serializable {
    @SerializedName("type") private final MessageType type = MessageType.MEDIA_LIST;
    /**
     * Starts empty; addMedia appends in call order and getMediaList returns this same list, so
     * edits through it change the message.
     */
    @SerializedName("mediaList") private List<MediaProgram> mediaList = new ArrayList<>();

    @Override
    public MessageType getType() {
        return type;
    }

    public List<MediaProgram> getMediaList() {
        return mediaList;
    }

    public void addMedia(MediaProgram media) {
        mediaList.add(media);
    }
}
