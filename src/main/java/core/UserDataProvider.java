package core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.phone.PhoneManager;
import org.fenberex.dialmyapp.userdata.SIM;

/** What the SDK knows of the user for a chat's first lines: the own number and the SIM card. */
public class UserDataProvider {
    private final BaseApplication application;

    public UserDataProvider(BaseApplication application) {
        this.application = application;
    }

    /** {"phones": [the own number]} (empty when it is unknown); cached: the SDK's stored number, no detection. */
    public JSONObject getUserData(boolean cached) {
        JSONObject data = new JSONObject();
        String own = application.get(PhoneManager.class).getOwnNumber();
        try {
            data.put("phones", own.isEmpty() ? new JSONArray() : new JSONArray().put(own));
        } catch (JSONException ignored) {
        }
        return data;
    }

    public Telephony getTelephony() {
        return new Telephony();
    }

    /** The phone's SIM card. */
    public class Telephony {
        public JSONObject getSimInfo() {
            return application.get(SIM.class).getData();
        }
    }
}
