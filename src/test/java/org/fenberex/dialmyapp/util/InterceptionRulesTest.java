package org.fenberex.dialmyapp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import x.MetaData;

/** The time rules that decide whether an incoming call is intercepted, and the SDK's stored text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InterceptionRulesTest {

    private static JSONObject interval(int fromHrs, int toHrs, int... days) throws Exception {
        JSONArray dayOfWeek = new JSONArray();
        for (int d : days) {
            dayOfWeek.put(d);
        }
        return new JSONObject()
                .put("from", new JSONObject().put("hrs", fromHrs).put("mins", 0))
                .put("to", new JSONObject().put("hrs", toHrs).put("mins", 0))
                .put("dayOfWeek", dayOfWeek)
                .put("action", "intercept");
    }

    @Test
    public void withoutIntervalsTheAnswerIsTheInverseOfPreventIntercept() throws Exception {
        assertTrue(Utils.isDayTimeEligibleForInterception(new MetaData(new JSONObject()), "UTC"));
        assertFalse(Utils.isDayTimeEligibleForInterception(
                new MetaData(new JSONObject().put("preventIntercept", true)), "UTC"));
    }

    @Test
    public void anIntervalOnNoDayKeepsTheDefault() throws Exception {
        JSONObject meta = new JSONObject().put("intervals", new JSONArray().put(interval(0, 24)))
                .put("preventIntercept", true);
        assertFalse(Utils.isDayTimeEligibleForInterception(new MetaData(meta), "UTC"));
    }

    @Test
    public void aMatchingIntervalStopsAtItsHiddenActionKey() throws Exception {
        // every day, 00:00 (exclusive) to 24:00: matches at any time but midnight itself
        JSONObject meta = new JSONObject().put("intervals",
                new JSONArray().put(interval(0, 24, 0, 1, 2, 3, 4, 5, 6)));
        try {
            Utils.isDayTimeEligibleForInterception(new MetaData(meta), "UTC");
            fail("the hidden action key was decoded");
        } catch (RuntimeException e) {
            assertTrue(String.valueOf(e.getMessage()).contains("hidden"));
        }
    }

    @Test
    public void aMalformedIntervalFailsTheCheck() throws Exception {
        JSONObject meta = new JSONObject().put("intervals", new JSONArray().put(new JSONObject().put("from", 1)));
        try {
            Utils.isDayTimeEligibleForInterception(new MetaData(meta), "UTC");
            fail("a malformed interval passed");
        } catch (RuntimeException expected) {
            assertTrue(expected.getCause() instanceof org.json.JSONException);
        }
    }

    @Test
    public void storedTextRoundTripsAndBadTextIsRejected() throws Exception {
        String text = "{\"name\":\"Operadora ç\"}";
        assertEquals(text, BaseApplication.decode(BaseApplication.encode(text)));
        try {
            BaseApplication.decode("A");
            fail("bad stored text was accepted");
        } catch (java.io.UnsupportedEncodingException expected) {
            // reported to the caller, which keeps what it had
        }
    }

    @Test
    public void aStringInAnotherLocaleLeavesTheAppsLocale() {
        android.content.Context app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        String cancel = app.getString(android.R.string.cancel);
        assertEquals("Cancel", StringsUtil.getStringByLocale(app, android.R.string.cancel, "en"));
        assertEquals("pt", app.getResources().getConfiguration().locale.getLanguage());
        assertEquals(cancel, app.getString(android.R.string.cancel));
    }
}
