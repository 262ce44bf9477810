package org.fenberex.dialmyapp.userdata;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONObject;
import org.fenberex.dialmyapp.app.ValueReportingSubsystem;
import org.fenberex.dialmyapp.phone.PhoneNumberDetectionManager;
import org.fenberex.dialmyapp.rest.RequestMethod;
import org.fenberex.dialmyapp.util.CustomAppDataManager;

import x.RestRequest;
import x.StringResponseHandler;

/**
 * Reports the user's data to the SDK's server ("/phone.userdata"): the own phone number when it
 * matches the owner patterns that the server sent (OWNER_WILDCARD_FROM_SERVER) and the host app's
 * custom data. A report goes only when the data changed, or when it is forced.
 */
public class UserDataManager extends ValueReportingSubsystem {
    public static final Long DEFAULT_UPDATE_PERIOD = TimeUnit.DAYS.toMillis(1);
    public static final String OWNER_WILDCARD_KEY = "OWNER_WILDCARD_FROM_SERVER";

    public UserDataManager(Context context) {
        super(context, "UserDataManager", "/phone.userdata");
    }

    public static Long getUpdatePeriod() {
        return DEFAULT_UPDATE_PERIOD;
    }

    /** The owner patterns changed: the next report is sent whatever the last one held. */
    public void applyOwnerWildcard() {
        forceUpdate(true);
    }

    public void syncUserData(boolean enforce) {
        if (enforce) {
            forceUpdate(true);
        } else {
            tryReport();
        }
    }

    /** Whether the number matches one of the owner patterns (no patterns: none matches). */
    public static boolean matchesOwnerWildcard(Set<String> patterns, String number) {
        if (number == null) {
            return false;
        }
        for (String pattern : patterns) {
            try {
                if (Pattern.matches(pattern, number)) {
                    return true;
                }
            } catch (PatternSyntaxException ignored) {
            }
        }
        return false;
    }

    @Override
    protected Object wantToSend() {
        if (!checkNetConnection()) {
            return null;
        }
        return getChangedData(collectPhoneUpdateData().toString());
    }

    /** The own number when it matches the owner patterns ("linenumber") and the host app's data ("custom"). */
    public JSONObject collectPhoneUpdateData() {
        JSONObject data = new JSONObject();
        try {
            String own = application.get(PhoneNumberDetectionManager.class).getOwnPhoneNumber();
            if (matchesOwnerWildcard(preferences.getStringSet(OWNER_WILDCARD_KEY), own)) {
                data.put("linenumber", own);
            }
            JSONObject custom = CustomAppDataManager.getData(application);
            if (custom != null) {
                data.put("custom", custom);
            }
        } catch (Exception e) {
            i(e);
        }
        return data;
    }

    @Override
    protected boolean doSend(Object data) throws Exception {
        RestRequest request = new RestRequest(RequestMethod.POST, url);
        request.setBody((String) data);
        request.setAuthorized(true);
        request.setResponseHandler(new StringResponseHandler());
        if (netConnection.runSyncTask(request).getResult() == null) {
            return false;
        }
        saveData((String) data, System.currentTimeMillis());
        return true;
    }
}
