/*
 * Gives a shareable copy of a cached file. When the cached file exists, it is copied to the share
 * location and the caller receives a file Uri on the UI thread. The constants name that share file
 * and its directory.
 */
package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.Subsystem;

import x.FileUtils;

public class FileCacheManager extends Subsystem {

    private static final String FILE_TO_SHARE = "fileToShare.png";
    private static final String FILE_TO_SHARE_DIR = ".fileToShareDir";

    public FileCacheManager(Context application) {
        super(application, "FileCacheManager");
    }

    // Copies an existing cached file to the share location and reports its Uri on the UI thread
    private boolean checkCachedFileAndInformIfNeeded(final File cachedFile, final File fileToShare,
                                                  final FileCacheManagerCallback cacheManagerCallback) {
        // Returns false without a callback when the cached file is missing or the copy fails, so
        // the caller has to produce the file another way. True means a callback has been handed to
        // the UI thread.
        if(cachedFile.exists()){
            try {
                FileUtils.copy(cachedFile, fileToShare);
            } catch (IOException e) {
                BaseApplication.e(e.getMessage());
                return false;
            }

            // Handed to the UI thread, so onUriReady may run after this method has already
            // returned true.
            application.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cacheManagerCallback.onUriReady(Uri.fromFile(fileToShare));
                }
            });

            return true;
        }

        return false;
    }

    public interface FileCacheManagerCallback{
        void onUriReady(Uri fileUri);
    }
}
