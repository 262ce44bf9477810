package br.com.prisavex.selfcare.util;

import android.os.Environment;
import android.os.StatFs;

/**
 * Free space of the device's data partition.
 */
public final class SizeDiskInfo {

    private static final SizeDiskInfo INSTANCE = new SizeDiskInfo();

    public static SizeDiskInfo getInstance() {
        return INSTANCE;
    }

    /**
     * Bytes available to the app.
     */
    public long getFreeSpace() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getAvailableBytes();
    }
}
