package shared;

import org.json.JSONObject;

/**
 * A message shown as a popup: its JSON ("from", "url", "icon", "display" = "browser" to open the
 * URL in the browser, else the SDK's popup screen).
 */
public class PopupNotification {
    public final JSONObject json;

    public PopupNotification(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    public String getUrl() {
        return json.optString("url", null);
    }

    public String getIcon() {
        return json.optString("icon", null);
    }

    public String getDisplayMode() {
        return json.optString("display", "popup");
    }
}
