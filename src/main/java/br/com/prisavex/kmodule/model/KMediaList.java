package br.com.prisavex.kmodule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KMediaList extends KMessage implements Serializable {
    @SerializedName("type")
    private final KType type;

    @SerializedName("mediaList")
    private List<KMedia> mediaList;

    /**
     * Fixes the type and starts an empty list, so addMedia never meets a null list on objects
     * built here.
     */
    public KMediaList(){
        this.type = KType.MEDIA_LIST;
        this.mediaList = new ArrayList<>();
    }

    @Override
    public KType getType() {
        return type;
    }

    public List<KMedia> getMediaList() {
        return mediaList;
    }

    public void addMedia(KMedia media){
        mediaList.add(media);
    }
}
