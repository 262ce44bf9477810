package shared;

import org.json.JSONException;
import org.json.JSONObject;

import common.ResponseConverter;
import internal.RawResponse;

/** Reads a successful answer's body as a JSON object (null when it failed or is no JSON object). */
public class JsonResponseParser extends ResponseConverter<JSONObject> {
    @Override
    public JSONObject parse(RawResponse response) {
        String text = text(response);
        if (text == null) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }
}
