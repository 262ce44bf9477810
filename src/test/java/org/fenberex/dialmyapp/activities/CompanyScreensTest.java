package org.fenberex.dialmyapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shared.PopupNotification;

/**
 * The company screens (popup, profile, chat) open on the SDK's web view screen, whose start first
 * decodes hidden names: the screens stop there (reported, not worked around). A popup whose
 * message asks for the browser opens the browser instead.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyScreensTest {

    @Test
    public void profileScreenStopsAtItsHiddenNames() {
        Context app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, ViewProfileActivity.class).putExtra("url", "http://127.0.0.1:8089/dma/profile");
        try {
            Robolectric.buildActivity(ViewProfileActivity.class, intent).create();
            fail("the screen started past its hidden names");
        } catch (RuntimeException e) {
            boolean hidden = false;
            for (Throwable t = e; t != null; t = t.getCause()) {
                hidden |= String.valueOf(t.getMessage()).contains("hidden");
                for (StackTraceElement frame : t.getStackTrace()) {
                    hidden |= frame.getClassName().equals(LucyAwareActivity.class.getName()) && frame.getMethodName().startsWith("decrypt");
                }
            }
            assertTrue("not a hidden-name stop: " + e, hidden);
        }
    }

    @Test
    public void popupForTheBrowserOpensTheBrowser() throws Exception {
        CompanyProfileManager profiles = InjectingRef.getManager(ApplicationProvider.getApplicationContext()).get(CompanyProfileManager.class);
        PopupNotification message = new PopupNotification(new JSONObject()
                .put("from", "Operadora").put("url", "http://127.0.0.1:8089/dma/offer").put("display", "browser"));

        Intent intent = PopupActivity.createIntent(profiles, message);

        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://127.0.0.1:8089/dma/offer", intent.getDataString());
    }
}
