package internal;

import android.text.TextUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/** The numbers that may be the user's, the likeliest first, each once. */
public class PhoneNumberCandidates {
    private final Set<String> numbers = new LinkedHashSet<>();

    /** Empty numbers are left out. */
    public void add(String number) {
        if (!TextUtils.isEmpty(number)) {
            numbers.add(number.trim());
        }
    }

    public Set<String> getNumbers() {
        return numbers;
    }

    /** [{"number", "main"}] with the likeliest marked main; withAll: every candidate, else only the likeliest. */
    public org.json.JSONArray toJson(boolean withAll, android.content.Context context) {
        org.json.JSONArray array = new org.json.JSONArray();
        boolean first = true;
        for (String number : numbers) {
            try {
                array.put(new org.json.JSONObject().put("number", number).put("main", first));
            } catch (org.json.JSONException ignored) {
            }
            if (!withAll) {
                break;
            }
            first = false;
        }
        return array;
    }
}
