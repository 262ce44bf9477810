/*
 * Removes regular files older than one hour from the media plugin directory whenever a broadcast
 * arrives, unless the controller reports a stopped state. The receiver only does the checks, then
 * hands the listing and deletion to an AsyncTask so file I/O runs off the main thread.
 */
package org.fenberex.dialmyapp.plugins;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import java.io.File;

import org.fenberex.dialmyapp.api.DMAController;

public class MediaFilesDeleteReceiver extends BroadcastReceiver {
    
    public MediaFilesDeleteReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Checked before the intent, so while stopped every broadcast is ignored.
        if (DMAController.getStoppedState(context)) {
            // Service is stopped. do nothing.
            return;
        }

        if (intent == null) return;
        
        new DeleteOldMediaTask(context).execute();
    }

    final static class DeleteOldMediaTask extends AsyncTask<Void,Void,Void> {
        private Context context;

        public DeleteOldMediaTask(Context context) {
            this.context = context;
        }
        
        @Override
        protected Void doInBackground(Void... params) {
            File mediaFolder = MediaPluginsUtils.getMediaDirFile(context);
            File[] files = mediaFolder.listFiles();
            if (files == null) {
                // Folder is missing or unreadable
                return null;
            }
            for (File i : files) {
                // Subdirectories are skipped, so their contents are never removed.
                if (i.isFile()) {
                    long date = i.lastModified();
                    // Limit is 60*60*1000 = 3,600,000 ms; a file last modified 61 minutes ago is
                    // deleted, one exactly 60 minutes old is kept.
                    if (System.currentTimeMillis() - date > 60 * 60 * 1000) {
                        //  Older than 60 minutes
                        i.delete();
                    }
                }
            }
            
            return null;
        }
    }
}
