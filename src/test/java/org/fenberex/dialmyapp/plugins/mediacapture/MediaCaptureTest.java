package org.fenberex.dialmyapp.plugins.mediacapture;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The photo capture screen of the SDK's pages: its start first decodes hidden names, so it stops there. */
@RunWith(RobolectricTestRunner.class)
public class MediaCaptureTest {

    @Test
    public void photoCaptureStopsAtItsHiddenNames() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CaptureImageActivity.class);
        try {
            Robolectric.buildActivity(CaptureImageActivity.class, intent).create();
            fail("the screen started past its hidden names");
        } catch (RuntimeException e) {
            boolean hidden = false;
            for (Throwable t = e; t != null; t = t.getCause()) {
                hidden |= String.valueOf(t.getMessage()).contains("hidden");
                for (StackTraceElement frame : t.getStackTrace()) {
                    hidden |= frame.getClassName().startsWith(CaptureBaseActivity.class.getPackage().getName())
                            && (frame.getMethodName().startsWith("decrypt") || frame.getMethodName().startsWith("decode"));
                }
            }
            assertTrue("not a hidden-name stop: " + e, hidden);
        }
    }
}
