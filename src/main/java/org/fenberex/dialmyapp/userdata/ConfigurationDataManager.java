package org.fenberex.dialmyapp.userdata;

import android.content.Context;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.fenberex.dialmyapp.api.DMAController;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.ValueReportingSubsystem;
import org.fenberex.dialmyapp.rest.RequestMethod;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

import x.JsonResponseHandler;
import x.RestRequest;

/**
 * Fetches the SDK's settings from its server ("/phone.config", a JSON object) and keeps each in
 * the SDK's preferences (numbers as longs, booleans, text), where the subsystems read them
 * (update intervals "UPDATE_INTERVAL_FROM_SERVER_<name>", "DMA_NETWORK_ALLOWED" ...).
 */
public class ConfigurationDataManager extends ValueReportingSubsystem {
    public static final Long DEFAULT_UPDATE_PERIOD = TimeUnit.DAYS.toMillis(1);
    public static final String NETWORK_ALLOWED_KEY = "DMA_NETWORK_ALLOWED";

    public ConfigurationDataManager(Context context) {
        super(context, "ConfigurationDataManager", "/phone.config");
    }

    public static Long getUpdatePeriod() {
        return DEFAULT_UPDATE_PERIOD;
    }

    /** Whether the SDK may use the network: not stopped, and not turned off by the server. */
    public static boolean isNetworkAllowed(Context context) {
        return !DMAController.getStoppedState(context)
                && new PreferencesHolder(context).getBoolean(NETWORK_ALLOWED_KEY, true);
    }

    /** Keeps each setting of the server's answer in the preferences. */
    public static void store(PreferencesHolder preferences, JSONObject settings) {
        for (Iterator<String> keys = settings.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = settings.opt(key);
            if (value instanceof Boolean) {
                preferences.putBoolean(key, (Boolean) value);
            } else if (value instanceof Number) {
                preferences.putLong(key, ((Number) value).longValue());
            } else if (value != null && value != JSONObject.NULL) {
                preferences.putString(key, value.toString());
            }
        }
    }

    @Override
    protected Object wantToSend() {
        if (!checkNetConnection() || !isNetworkAllowed(application)) {
            return null;
        }
        return url;
    }

    @Override
    protected boolean doSend(Object data) throws Exception {
        RestRequest request = new RestRequest(RequestMethod.GET, (String) data);
        request.setAuthorized(true);
        request.setResponseHandler(new JsonResponseHandler());
        JSONObject settings = (JSONObject) netConnection.runSyncTask(request).getResult();
        if (settings == null) {
            return false;
        }
        store(preferences, settings);
        setLastUpdate(System.currentTimeMillis());
        return true;
    }
}
