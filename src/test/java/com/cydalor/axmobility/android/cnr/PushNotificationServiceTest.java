package com.cydalor.axmobility.android.cnr;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushNotificationServiceTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    private String storedToken() {
        return context.getSharedPreferences(AxNotification.PREFERENCES, Context.MODE_PRIVATE)
                .getString(AxNotification.TOKEN_KEY, null);
    }

    /** The service decodes hidden names as it is attached; their tables are empty, so it stops there. */
    @Test
    public void theServiceStopsAtItsHiddenNamesWhenAttached() {
        try {
            Robolectric.buildService(PushNotificationService.class).create();
            fail("the service was attached past its hidden names");
        } catch (RuntimeException e) {
            boolean hidden = false;
            for (StackTraceElement frame : e.getStackTrace()) {
                hidden |= frame.getClassName().equals(PushNotificationService.class.getName())
                        && frame.getMethodName().equals("decode");
            }
            assertTrue("not a hidden-name stop: " + e, hidden);
        }
    }

    @Test
    public void withoutItsFirebaseAppTheTokenRequestStopsAtTheHiddenSettings() {
        try {
            PushNotificationService.requestToken(context);
            fail("the hidden settings were read");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("hidden"));
        }
    }

    @Test
    public void noTokenIsStoredWhenThePushServiceGivesNone() {
        FirebaseApp.initializeApp(context, new FirebaseOptions.Builder().build(), "AxMobility");
        PushNotificationService.requestToken(context);
        assertNull(storedToken());
    }
}
