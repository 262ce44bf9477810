package shared;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A company's profile as the SDK's server describes it: the dial address (phone number) it is
 * shown for and its JSON ("profile" = name, "logo", "icon", "url", "search-title", "version",
 * "details", "action-data", "ad", "chat-url", "connect-url").
 */
public class ProfileInfo {
    private final String address;
    private final JSONObject json;

    public ProfileInfo(String address, JSONObject json) {
        this.address = address;
        this.json = json != null ? json : new JSONObject();
    }

    public String getAddress() {
        return address;
    }

    public JSONObject getJson() {
        return json;
    }

    public JSONObject getData() {
        return json;
    }

    public String getName() {
        return json.optString("profile", null);
    }

    public String getLogo() {
        return json.optString("logo", null);
    }

    /** The icon, else the logo. */
    public String getIcon() {
        return json.has("icon") ? json.optString("icon") : getLogo();
    }

    public String getUrl() {
        return json.optString("url", null);
    }

    public String getConnectUrl() {
        return json.optString("connect-url", null);
    }

    public String getSearchTitle() {
        return json.has("search-title") ? json.optString("search-title") : json.optString("searchTitle", null);
    }

    public long getVersion() {
        return json.optLong("version");
    }

    public JSONObject getDetails() {
        return json.optJSONObject("details");
    }

    public JSONObject getActionData() {
        return json.optJSONObject("action-data");
    }

    public boolean hasAd() {
        return json.optBoolean("ad", false);
    }

    /** The profile's JSON with its address ("address"). */
    public JSONObject toJson() {
        try {
            return new JSONObject(json.toString()).put("address", address);
        } catch (JSONException e) {
            return json;
        }
    }

    @Override
    public String toString() {
        return "Profile " + address + " " + getName() + " v" + getVersion();
    }
}
