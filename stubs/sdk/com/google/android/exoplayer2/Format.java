// Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer:exoplayer-core), which the registry does not serve: the format of a track.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

public final class Format {
    public static final int NO_VALUE = -1;

    public final String id;
    public final int bitrate;
    public final String codecs;
    public final Metadata metadata;
    public final String sampleMimeType;
    public final int width;
    public final int height;
    public final int selectionFlags;
    public final String language;

    private Format(String id, String sampleMimeType, String codecs, int bitrate, int width, int height, int selectionFlags,
                   String language, Metadata metadata) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.codecs = codecs;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.selectionFlags = selectionFlags;
        this.language = language;
        this.metadata = metadata;
    }

    public Format() {
        this(null, null, null, NO_VALUE, NO_VALUE, NO_VALUE, 0, null, null);
    }

    public static Format createTextSampleFormat(String id, String sampleMimeType, String codecs, int bitrate,
                                                int selectionFlags, String language, DrmInitData drmInitData) {
        return new Format(id, sampleMimeType, codecs, bitrate, NO_VALUE, NO_VALUE, selectionFlags, language, null);
    }
}
