package x;

import java.io.Serializable;

/** The two image URLs of a catalogue item (Gson). */
public final class Images implements Serializable {
    private String primaryUrl;
    private String secondaryUrl;

    public String getPrimaryUrl() {
        return primaryUrl;
    }

    public String getSecondaryUrl() {
        return secondaryUrl;
    }
}
