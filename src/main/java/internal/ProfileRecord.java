package internal;

import org.json.JSONObject;

/** A company profile (see shared.ProfileInfo). */
public class ProfileRecord extends shared.ProfileInfo {
    public ProfileRecord(String address, JSONObject json) {
        super(address, json);
    }

    /** The id of the company's app: the profile's "app-id", else its name. */
    public String getAppId() {
        return getJson().optString("app-id", getName());
    }
}
