package org.fenberex.dialmyapp.plugins;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;

import org.fenberex.dialmyapp.api.DMAController;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Captured media older than an hour is deleted, unless the service is stopped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaFilesDeleteReceiverTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private File old;
    private File fresh;
    private File folder;

    @Before
    public void makeMedia() throws Exception {
        File dir = MediaPluginsUtils.getMediaDirFile(context);
        old = new File(dir, "old.jpg");
        fresh = new File(dir, "fresh.mp4");
        folder = new File(dir, "album");
        assertTrue(old.createNewFile() && fresh.createNewFile() && folder.mkdir());
        old.setLastModified(System.currentTimeMillis() - 2 * 60 * 60 * 1000L);
        folder.setLastModified(System.currentTimeMillis() - 2 * 60 * 60 * 1000L);
    }

    private void receiveAndWait() throws Exception {
        new MediaFilesDeleteReceiver().onReceive(context, new Intent());
        for (int i = 0; i < 50 && old.exists(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        Thread.sleep(100);
    }

    @Test
    public void deletesOnlyOldFiles() throws Exception {
        receiveAndWait();
        assertFalse(old.exists());
        assertTrue(fresh.exists());
        assertTrue(folder.exists());
    }

    @Test
    public void doesNothingWhileTheServiceIsStopped() throws Exception {
        new PreferencesHolder(context).putBoolean(DMAController.STOPPED_STATE_KEY, true);
        receiveAndWait();
        assertTrue(old.exists());
    }
}
