/*
 * Holds a list of channel numbers that Gson reads and writes under the key "channels"; it is
 * Serializable so the whole list can be passed as one object.
 */
package br.com.prisavex.models.zapper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FavoriteChannel implements Serializable {

    /**
     * Starts as an empty list, so getChannels returns null only after setChannels(null).
     */
    @SerializedName("channels")
    @Expose
    private List<Integer> channels = new ArrayList();

    public List<Integer> getChannels() {
        return channels;
    }

    public void setChannels(List<Integer> channels) {
        this.channels = channels;
    }

}
