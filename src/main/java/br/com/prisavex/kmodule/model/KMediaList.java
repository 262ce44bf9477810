/*
 * A message carrying an ordered list of media items, serialized by Gson as a "type" key fixed to
 * MEDIA_LIST plus a "mediaList" array.
 */
package br.com.prisavex.kmodule.model;

import br.com.prisavex.kmodule.model2.MessageType;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KMediaList extends KMessage implements Serializable {
    @SerializedName("type")
    private final MessageType type;

    @SerializedName("mediaList")
    private List<KMedia> mediaList;

    public KMediaList(){
        this.type = MessageType.MEDIA_LIST;
        this.mediaList = new ArrayList<>();
    }

    @Override
    public MessageType getType() {
        return type;
    }

    /**
     * Returns the live backing list, so changes made through it show up in the serialized message.
     */
    public List<KMedia> getMediaList() {
        return mediaList;
    }

    public void addMedia(KMedia media){
        mediaList.add(media);
    }
}
