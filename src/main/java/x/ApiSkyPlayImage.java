package x;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An image of a catalogue item as the server sends it (Gson). */
public final class ApiSkyPlayImage implements Serializable {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
