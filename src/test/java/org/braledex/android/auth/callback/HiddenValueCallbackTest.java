package org.braledex.android.auth.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HiddenValueCallbackTest {

    @Test
    public void readsTheValueFromTheStep() throws Exception {
        HiddenValueCallback callback = new HiddenValueCallback(new JSONObject().put("value", "token"), 0);
        assertEquals("HiddenValueCallback", callback.getType());
        assertEquals("token", callback.getValue());
    }

    @Test
    public void defaultValueIsEmptyWhenAbsent() throws Exception {
        assertEquals("", new HiddenValueCallback(new JSONObject(), 0).getDefaultValue());
    }

    @Test
    public void theIdKeyIsHiddenSoItStopsThere() throws Exception {
        try {
            new HiddenValueCallback(new JSONObject().put("id", "x"), 0);
            fail("the hidden id key was decoded");
        } catch (RuntimeException expected) {
            // the key's name is hidden: its decoder throws
        }
    }
}
