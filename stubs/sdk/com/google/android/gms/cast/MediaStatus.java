// Stand-in for Google Cast (play-services-cast), which the registry does not serve: the state of the media on a cast device.
package com.google.android.gms.cast;

public class MediaStatus {
    private long[] activeTrackIds = new long[0];

    public long[] getActiveTrackIds() {
        return activeTrackIds;
    }
}
