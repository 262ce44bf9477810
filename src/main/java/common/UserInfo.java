package common;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.phone.PhoneManager;

/** The user as the SDK's pages see them: the own number and this device's id. */
public class UserInfo {
    private final Context context;

    public UserInfo(Context context) {
        this.context = context;
    }

    /** {"number"[, "deviceId"]}; withNumber/withDevice choose the parts. */
    public JSONObject toJson(boolean withNumber, boolean withDevice) {
        JSONObject json = new JSONObject();
        BaseApplication application = InjectingRef.getApplicationInstance(context);
        if (application == null) {
            return json;
        }
        try {
            if (withNumber) {
                json.put("number", application.get(PhoneManager.class).getOwnNumber());
            }
            if (withDevice) {
                json.put("deviceId", application.getDmaDeviceId());
            }
        } catch (JSONException ignored) {
        }
        return json;
    }
}
