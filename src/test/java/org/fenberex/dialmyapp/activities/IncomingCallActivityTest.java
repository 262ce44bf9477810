package org.fenberex.dialmyapp.activities;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The incoming-call screen for a call: its start first decodes hidden names, whose tables are
 * empty, so the screen stops there (reported, not worked around).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IncomingCallActivityTest {

    @Test
    public void incomingCallScreenStopsAtItsHiddenNames() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), IncomingCallActivity.class)
                .putExtra("contact_point", "+5511999990000");
        try {
            Robolectric.buildActivity(IncomingCallActivity.class, intent).create();
            fail("the screen started past its hidden names");
        } catch (RuntimeException e) {
            boolean hidden = false;
            for (Throwable t = e; t != null; t = t.getCause()) {
                hidden |= String.valueOf(t.getMessage()).contains("hidden");
                for (StackTraceElement frame : t.getStackTrace()) {
                    hidden |= frame.getClassName().startsWith("org.fenberex.dialmyapp.activities.")
                            && (frame.getMethodName().startsWith("decrypt") || frame.getMethodName().startsWith("decode"));
                }
            }
            assertTrue("not a hidden-name stop: " + e, hidden);
        }
    }
}
