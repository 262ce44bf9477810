package org.fenberex.dialmyapp.phone;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.ProcessPushDataWorker;
import org.fenberex.dialmyapp.app.Subsystem;
import org.fenberex.dialmyapp.app.WakeUpServiceJob;
import org.fenberex.dialmyapp.userdata.ConfigurationDataManager;

/**
 * The phone's facts that the SDK reads (country, dialer apps) and the SDK's handling of the
 * library part of a push.
 */
public class PhoneUtils extends Subsystem {
    public static final String ISO_COUNTRY_DEBUG_KEY = "DMA_ISO_COUNTRY_DEBUG";
    public static final int REQUEST_NOTIFICATION_PERMISSION = 7301;

    /** The packages of the apps that dial. */
    public final List<String> dialerPackageNames = new ArrayList<>();

    public PhoneUtils(Context context) {
        super(context, "PhoneUtils");
        for (ResolveInfo info : application.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:")), 0)) {
            dialerPackageNames.add(info.activityInfo.packageName);
        }
    }

    /** The country (ISO, upper case) of the SIM card, else of the network, else of the locale; withDebug: the debug country first. */
    public String getRegionCode(boolean withDebug) {
        String debug = getIsoCountryDebug();
        if (withDebug && !TextUtils.isEmpty(debug)) {
            return debug.toUpperCase(Locale.ROOT);
        }
        TelephonyManager telephonyManager = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = telephonyManager != null ? telephonyManager.getSimCountryIso() : null;
        if (TextUtils.isEmpty(iso) && telephonyManager != null) {
            iso = telephonyManager.getNetworkCountryIso();
        }
        if (TextUtils.isEmpty(iso)) {
            iso = Locale.getDefault().getCountry();
        }
        return iso.toUpperCase(Locale.ROOT);
    }

    public String getCountryIso() {
        return getRegionCode(true);
    }

    public String getIsoCountryDebug() {
        return preferences.getString(ISO_COUNTRY_DEBUG_KEY, null);
    }

    public void setIsoCountryDebug(String iso) {
        preferences.putString(ISO_COUNTRY_DEBUG_KEY, iso);
    }

    /** Keeps the settings of {"set_props": [{name: value, ...}, ...]} in the SDK's preferences. */
    public void applyProps(JSONObject values) {
        JSONArray props = values.optJSONArray("set_props");
        if (props == null) {
            return;
        }
        for (int i = 0; i < props.length(); i++) {
            JSONObject prop = props.optJSONObject(i);
            if (prop != null) {
                ConfigurationDataManager.store(preferences, prop);
            }
        }
    }

    /**
     * The library part of a push ({"action": one of ProcessPushDataWorker's actions, other keys =
     * the intent's extras}) is handed to ProcessPushDataWorker.
     */
    public void handlePushData(JSONObject data) {
        String action = data.optString("action", null);
        if (TextUtils.isEmpty(action)) {
            i("push data without action");
            return;
        }
        Intent intent = new Intent(action);
        for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = data.opt(key);
            if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            } else if (!"action".equals(key) && value != null) {
                intent.putExtra(key, value.toString());
            }
        }
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ProcessPushDataWorker.class)
                .setInputData(new Data.Builder().putString("intentString", intent.toUri(Intent.URI_INTENT_SCHEME)).build())
                .build();
        WakeUpServiceJob.getWorkManager(application).enqueue(request);
    }

    /** Asks for the notification permission (Android 13+) unless it is granted. */
    public static void askNotificationPermission(PhoneManager phoneManager, Activity activity, boolean force, String language, String termsOfUseLink, String applicationName) {
        if (Build.VERSION.SDK_INT < 33) {
            return;
        }
        if (force || ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_NOTIFICATION_PERMISSION);
        }
    }
}
