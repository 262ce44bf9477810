package org.fenberex.dialmyapp.app;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The log upload address starts with a hidden string: the upload stops there with that said. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogsSenderTest {

    @Test
    public void sendLogsStopsAtTheHiddenAddress() {
        BaseApplication app = new BaseApplication(ApplicationProvider.getApplicationContext());
        try {
            LogsSender.sendLogs(app, null);
            fail("the address prefix is hidden");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("hidden"));
        }
    }
}
