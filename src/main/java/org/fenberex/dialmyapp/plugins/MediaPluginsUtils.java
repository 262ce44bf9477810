package org.fenberex.dialmyapp.plugins;

import android.content.Context;

import java.io.File;

/** Where the media plugins keep the pictures and videos that they capture. */
public final class MediaPluginsUtils {
    private static final String MEDIA_DIR = "dma_media";

    private MediaPluginsUtils() {
    }

    /** The media folder in the app's cache, made when absent. */
    public static File getMediaDirFile(Context context) {
        File dir = new File(context.getCacheDir(), MEDIA_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
