package org.fenberex.dialmyapp.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.app.PhoneUpdateReceiver;
import org.fenberex.dialmyapp.userdata.UserDataManager;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

import decoding.ClassResolver;
import decoding.DecoderState;

public class IntercommunicationHelper {

    private static final String TAG = "IntercommunicationHelper";

    private static final String VERSION = "version";
    private static final String COMMAND = "command";
    private static final String COMMAND_BODY = "commandBody";

    private static final String PACKAGENAME = "packagename";

    private static final String INTERCOMMUNICATION_DATA = "INTERCOMMUNICATION_DATA";

    public static final String PHONE_NUMBER_ = "phone_number";
    private static final String RECEIVED_TIMESTAMP = "received_timestamp";
    private static final String ACTIVE = "active";
    private static final String PHONE_ID = "phoneId";

    private static final String IS_FIRST_APP_LAUNCH = "IS_FIRST_APP_LAUNCH";

    private static final String EVENT_TIME = "event_time";
    private static final String SOURCE_OF_OPENING = "source_of_opening";

    private static final String COMMAND_SHARE_PHONE_UPDATE = "COMMAND_SHARE_PHONE_UPDATE";
    private static final String COMMAND_NEW_APP_INSTALLED = "COMMAND_NEW_APP_INSTALLED";
    private static final String COMMAND_CALL_INTERCEPTION = "COMMAND_CALL_INTERCEPTION";
    private static final String COMMAND_CONTINUE_CALL = "COMMAND_CONTINUE_CALL";
    private static final String COMMAND_PING_APP = "COMMAND_PING_APP";
    private static final String COMMAND_PING_APP_RESPONSE = "COMMAND_PING_APP_RESPONSE";
    private static final String COMMAND_PROFILE_OPENED = "COMMAND_PROFILE_OPENED";

    private static final String DMA_IGNORE_PUSH_AFTER_INTERCEPT_PERIOD = "DMA_IGNORE_PUSH_AFTER_INTERCEPT_PERIOD";
    private static final String DMA_IGNORE_PUSH_AFTER_CONTINUE_CALL_PERIOD = "DMA_IGNORE_PUSH_AFTER_CONTINUE_CALL_PERIOD";

    private static final String DMA_ATTACH_DATA_SIM = "DMA_ATTACH_DATA_SIM";

    private static final String DMA_ATTACH_ME_DATA = "DMA_ATTACH_ME_DATA";

    private static final String DMA_ATTACH_APK_INFO = "DMA_ATTACH_APK_INFO";

    private static final String DMA_ATTACH_DEVICE_INFO = "DMA_ATTACH_DEVICE_INFO";

    private static final String DMA_ATTACH_PERMISSIONS_DATA = "DMA_ATTACH_PERMISSIONS_DATA";

    private static final String DMA_IGNORE_INTERCEPT_AFTER_CC_PERIOD = "DMA_IGNORE_INTERCEPT_AFTER_CC_PERIOD";

    private static final String DMA_INTERCOMMUNICATION_DATA_ACTIVE_THRESHOLD = "DMA_INTERCOMMUNICATION_DATA_ACTIVE_THRESHOLD";

    private static final String DMA_INTERCOMMUNICATION_ENABLED = "DMA_INTERCOMMUNICATION_ENABLED";

    private static final String RECEIVER_PATH = "org.fenberex.dialmyapp.app.PhoneUpdateReceiver";

    public static final String SHARED_PHONE_UPDATE_DATA = "shared_phone_update_data";

    public static void processIntent(Context context, Intent intent){
        try {
            if (!isEnabled(context)){
                logI("processIntent: Intercommunication is disabled; return");
                return;
            }
            if (!intent.hasExtra(INTERCOMMUNICATION_DATA)) {
                logI("no data found");
                return;
            }
            final JSONObject jsonObject = new JSONObject(intent.getStringExtra(INTERCOMMUNICATION_DATA));
            final String protocolVersion = jsonObject.optString(VERSION);
            final String command = jsonObject.optString(COMMAND);
            final String fromPackageName = jsonObject.optString(PACKAGENAME);
            if (TextUtils.isEmpty(command)) {
                logI("no command found");
                return;
            }
            logI("start processing - " + command + ", from: " + fromPackageName);
            final Object[] decoded = new Object[1];
            decodeString(126 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), TextUtils.indexOf("", "", 0) + 1, TextUtils.indexOf("", "", 0) + 1, true, new char[]{'\0'}, decoded);
            if (!((String) decoded[0]).intern().equalsIgnoreCase(protocolVersion)){
                logI("unknown protocol version: " + protocolVersion);
            }
            else {
                if (COMMAND_SHARE_PHONE_UPDATE.equalsIgnoreCase(command)) {
                    onReceivedPhoneUpdate(context, jsonObject);
                } else if (COMMAND_NEW_APP_INSTALLED.equalsIgnoreCase(command)) {
                    onNewAppInstalledEvent(context, jsonObject);
                }
                else if(COMMAND_CALL_INTERCEPTION.equalsIgnoreCase(command)){
                    onCallInterceptionEvent(context, jsonObject);
                }
                else if(COMMAND_CONTINUE_CALL.equalsIgnoreCase(command)){
                    onContinueCallEvent(context, jsonObject);
                }
                else if(COMMAND_PING_APP.equalsIgnoreCase(command)){
                    sendPingAppResponse(context, jsonObject);
                }
                else if(COMMAND_PING_APP_RESPONSE.equalsIgnoreCase(command)){
                    onPingResponse(context, jsonObject);
                }
                else if(COMMAND_PROFILE_OPENED.equalsIgnoreCase(command)){
                    onProfileOpenedEvent(context, jsonObject);
                }
            }
            logI("end processing - " + command + ", from: " + fromPackageName);
        }
        catch (Exception e){
            logI("processIntent err: " + e.getLocalizedMessage());
        }
    }

    public static void sharePhoneUpdateToAll(final Context context, final JSONObject userData){
        try{
            sendBroadcastToDmaApps(context, prepareIntent(toShareJsonData(context.getPackageName(), COMMAND_SHARE_PHONE_UPDATE, userData)));
        }
        catch (Exception e){
            logI("sharePhoneUpdateToAll: " + e.getLocalizedMessage());
        }
    }

    private static void onReceivedPhoneUpdate(Context context, final JSONObject jsonObject){
        try{
            final String packageName = jsonObject.optString(PACKAGENAME);

            if(!TextUtils.isEmpty(packageName)){
                final JSONObject commandBody = jsonObject.optJSONObject(COMMAND_BODY);
                commandBody.put(RECEIVED_TIMESTAMP, String.valueOf(System.currentTimeMillis()));
                PreferencesHolder preferencesHolder = new PreferencesHolder(context.getSharedPreferences(INTERCOMMUNICATION_DATA, Context.MODE_PRIVATE));
                preferencesHolder.putString(packageName, commandBody.toString());
            }
            else{
                logI("onReceivedPhoneUpdate: could not get \"packageName\" before saving data; skipping");
            }
        }
        catch(Exception e){
            logI("onReceivedPhoneUpdate: " + e.getLocalizedMessage());
        }
    }

    public static JSONArray readSharedPhoneUpdateData(final Context context, boolean attachCustomFields, boolean pingIntalledApps){
        JSONArray array = new JSONArray();
        try{
            PreferencesHolder preferencesHolder = new PreferencesHolder(context);
            PreferencesHolder dataPreferencesHolder = new PreferencesHolder(context.getSharedPreferences(INTERCOMMUNICATION_DATA, Context.MODE_PRIVATE));
            boolean isActive = false;
            final Set<String> installedApps = scanInstalledDmaApps(context);
            for (Map.Entry<String, String> dataEntry : ((Map<String, String>)dataPreferencesHolder.getNative().getAll()).entrySet()){
                try{
                    final JSONObject shareData = new JSONObject(dataEntry.getValue());
                    final JSONObject insert = new JSONObject();
                    insert.put(PHONE_ID, shareData.optString("imei") + "_" + shareData.optJSONObject("buildInfo").optString("serial"));
                    final String dmaPackage = dataEntry.getKey();
                    insert.put("dmaPackage", dmaPackage);
                    final String networkPackage = BaseApplication.getPackageForNetwork(context);
                    if (!context.getPackageName().equals(networkPackage)){
                        insert.put("dmaPackageAlt", networkPackage);
                    }

                    isActive = isActive(context, shareData.optString(RECEIVED_TIMESTAMP));
                    if (isActive){
                        isActive = installedApps.contains(dmaPackage);
                    }
                    insert.put(ACTIVE, isActive);
                    if (pingIntalledApps && !isActive){
                        triggerPingAppProcess(context, dmaPackage);
                    }
                    try{
                        if (preferencesHolder.getBoolean(DMA_ATTACH_DATA_SIM, attachCustomFields)){
                            insert.put("dataSim", shareData.optJSONObject("dataSim"));
                        }

                        if (preferencesHolder.getBoolean(DMA_ATTACH_APK_INFO, attachCustomFields)){
                            insert.put("apkVerionNumber", shareData.optInt("apkVerionNumber"));
                            insert.put("targetSdkVersion", shareData.optInt("targetSdkVersion"));

                            insert.put("apkVerionName", shareData.optString("apkVerionName"));
                            insert.put("libraryVerionNumber", shareData.optLong("libraryVerionNumber"));
                            insert.put("androidId", shareData.optString("androidId"));
                            insert.put("referrerUrl", shareData.optString("referrerUrl"));
                        }

                        if (preferencesHolder.getBoolean(DMA_ATTACH_DEVICE_INFO, attachCustomFields)){
                            insert.put("buildInfo", shareData.optJSONObject("buildInfo"));
                        }

                        if (preferencesHolder.getBoolean(DMA_ATTACH_ME_DATA, attachCustomFields)){
                            insert.put("me", shareData.optJSONObject("me"));
                        }

                        if (preferencesHolder.getBoolean(DMA_ATTACH_PERMISSIONS_DATA, attachCustomFields)){
                            insert.put("accepted_permissions", shareData.optJSONObject("accepted_permissions"));
                        }
                    }
                    catch(Exception e){
                        logI("readSharedData: error attaching data parts: " + e.getLocalizedMessage());
                    }
                    array.put(insert);
                }
                catch(Exception e){
                    logI("readSharedData: error attaching data: " + e.getLocalizedMessage());
                }
            }
        }
        catch (Exception e){
            logI("readSharedData: " + e.getLocalizedMessage());
        }
        return array;
    }

    private static void sendAppInstalledEvent(Context context){
        try{
            final Intent intent = prepareIntent(toShareJsonData(context.getPackageName(), COMMAND_NEW_APP_INSTALLED, new JSONObject()));
            sendBroadcastToDmaApps(context, intent);
        }
        catch (Exception e){
            logI("sendAppInstalledEvent: " + e.getLocalizedMessage());
        }
    }

    private static void onNewAppInstalledEvent(Context context, final JSONObject jsonObject){
        try{
            if (context.getPackageManager().checkSignatures(context.getPackageName(), jsonObject.optString(PACKAGENAME)) != PackageManager.SIGNATURE_MATCH) return;
            final JSONObject userData = InjectingRef.getManager(context).get(UserDataManager.class).collectPhoneUpdateData();
            final Intent intent = prepareIntent(toShareJsonData(context.getPackageName(), COMMAND_SHARE_PHONE_UPDATE, userData));
            intent.setComponent(new ComponentName(jsonObject.optString(PACKAGENAME), RECEIVER_PATH));
            context.sendBroadcast(intent);
            clearPingAttempts(context, jsonObject.optString(PACKAGENAME));
        }
        catch (Exception e){
            logI("onNewAppInstalledEvent: " + e.getLocalizedMessage());
        }
    }

    public static void sendCallInterceptionEvent(Context context, final String toPhoneNumber){
        try{
            final JSONObject commandBody = new JSONObject();
            commandBody.put(PHONE_NUMBER_, toPhoneNumber);
            commandBody.put(EVENT_TIME, String.valueOf(System.currentTimeMillis()));

            final Intent intent = prepareIntent(toShareJsonData(context.getPackageName(), COMMAND_CALL_INTERCEPTION, commandBody));
            sendBroadcastToDmaApps(context, intent);
        }
        catch (Exception e){
            logI("sendCallInterceptionEvent: " + e.getLocalizedMessage());
        }
    }

    private static void onCallInterceptionEvent(Context context, final JSONObject jsonObject){
        try{
            final String fromPackageName = jsonObject.optString(PACKAGENAME);
            final String eventTime = jsonObject.optJSONObject(COMMAND_BODY).optString(EVENT_TIME);
            final String phoneNumber = jsonObject.optJSONObject(COMMAND_BODY).optString(PHONE_NUMBER_);
            PreferencesHolder eventDataPreferencesHolder = new PreferencesHolder(context.getSharedPreferences(COMMAND_CALL_INTERCEPTION, Context.MODE_PRIVATE));
            eventDataPreferencesHolder.putString(EVENT_TIME, eventTime);
            eventDataPreferencesHolder.putString(PACKAGENAME, fromPackageName);
            eventDataPreferencesHolder.putString(PHONE_NUMBER_, phoneNumber);
        }
        catch(Exception e){
            logI("onCallInterceptionEvent: " + e.getLocalizedMessage());
        }
    }

    public static void sendContinueCallEvent(Context context, final String toPhoneNumber){
        try{
            final JSONObject commandBody = new JSONObject();
            commandBody.put(PHONE_NUMBER_, toPhoneNumber);
            commandBody.put(EVENT_TIME, String.valueOf(System.currentTimeMillis()));

            final Intent intent = prepareIntent(toShareJsonData(context.getPackageName(), COMMAND_CONTINUE_CALL, commandBody));
            sendBroadcastToDmaApps(context, intent);
        }
        catch (Exception e){
            logI("sendContinueCallEvent: " + e.getLocalizedMessage());
        }
    }

    private static void onContinueCallEvent(Context context, final JSONObject jsonObject){
        try{
            final String fromPackageName = jsonObject.optString(PACKAGENAME);
            final String eventTime = jsonObject.optJSONObject(COMMAND_BODY).optString(EVENT_TIME);
            final String phoneNumber = jsonObject.optJSONObject(COMMAND_BODY).optString(PHONE_NUMBER_);
            PreferencesHolder eventDataPreferencesHolder = new PreferencesHolder(context.getSharedPreferences(COMMAND_CONTINUE_CALL, Context.MODE_PRIVATE));
            eventDataPreferencesHolder.putString(EVENT_TIME, eventTime);
            eventDataPreferencesHolder.putString(PACKAGENAME, fromPackageName);
            eventDataPreferencesHolder.putString(PHONE_NUMBER_, phoneNumber);
        }
        catch(Exception e){
            logI("onContinueCallEvent: " + e.getLocalizedMessage());
        }
    }

    public static void checkFirstTimeLaunchLogic(Context context){
        try{
            final PreferencesHolder dmaScopedPreferenceHolder = new PreferencesHolder(context);
            final boolean isFirstLaunch = dmaScopedPreferenceHolder.getBoolean(IS_FIRST_APP_LAUNCH, true);
            if (isFirstLaunch){
                sendAppInstalledEvent(context);
                dmaScopedPreferenceHolder.putBoolean(IS_FIRST_APP_LAUNCH, false);
            }
        }
        catch(Exception e){
            logI("checkFirstTimeLaunchLogic err: " + e.getLocalizedMessage());
        }
    }

    private static void triggerPingAppProcess(Context context, final String toPackageName){
        try{
            final PreferencesHolder dmaScopedPreferenceHolder = new PreferencesHolder(context.getSharedPreferences(COMMAND_PING_APP, Context.MODE_PRIVATE));
            final boolean wasDmaAppPinged = !TextUtils.isEmpty(dmaScopedPreferenceHolder.getString(toPackageName, ""));
            logI("was it found previous ping attempt of " + toPackageName + ": " + wasDmaAppPinged);
            if (!wasDmaAppPinged){
                sendPingAppCommand(context, toPackageName);
                dmaScopedPreferenceHolder.putString(toPackageName, String.valueOf(System.currentTimeMillis()));
            }
            else{
                logI("skip PING process");
            }
        }
        catch(Exception e){
            logI("triggerPingAppProcess: " + e.getLocalizedMessage());
        }
    }

    private static void sendPingAppCommand(Context context, String toPackage){
        try{
            Intent intent = prepareIntent(toShareJsonData(context.getPackageName(), COMMAND_PING_APP, new JSONObject()));
            intent.setComponent(new ComponentName(toPackage, RECEIVER_PATH));
            context.sendBroadcast(intent);
        }
        catch (Exception e){
            logI("sendPingAppCommand: " + e.getLocalizedMessage());
        }
    }

    private static void sendPingAppResponse(Context context, final JSONObject jsonObject){
        try{
            if (context.getPackageManager().checkSignatures(context.getPackageName(), jsonObject.optString(PACKAGENAME)) != PackageManager.SIGNATURE_MATCH) return;
            final JSONObject userData = InjectingRef.getManager(context).get(UserDataManager.class).collectPhoneUpdateData();
            final Intent intent = prepareIntent(toShareJsonData(context.getPackageName(), COMMAND_PING_APP_RESPONSE, userData));
            intent.setComponent(new ComponentName(jsonObject.optString(PACKAGENAME), RECEIVER_PATH));
            context.sendBroadcast(intent);
        }
        catch (Exception e){
            logI("sharePhoneUpdateToApp: " + e.getLocalizedMessage());
        }
    }

    private static void onPingResponse(Context context, final JSONObject jsonObject){
        try{
            //call normal update action
            onReceivedPhoneUpdate(context, jsonObject);
            //clear ping attempt if present
            clearPingAttempts(context, jsonObject.optString(PACKAGENAME));
        }
        catch (Exception e){
            logI("sharePhoneUpdateToApp: " + e.getLocalizedMessage());
        }
    }

    private static void clearPingAttempts(Context context, final String toPackage){
        try{
            final PreferencesHolder dmaScopedPreferenceHolder = new PreferencesHolder(context.getSharedPreferences(COMMAND_PING_APP, Context.MODE_PRIVATE));
            dmaScopedPreferenceHolder.remove(toPackage);
        }
        catch(Exception e){
            logI("clearPingAttempts: " + e.getLocalizedMessage());
        }
    }

    public static boolean isInIgnorePushPeriodAfterInterceptEvent(Context context){
        boolean result = false;
        final String interceptionTime = new PreferencesHolder(context.getSharedPreferences(COMMAND_CALL_INTERCEPTION, Context.MODE_PRIVATE)).getString(EVENT_TIME, "0");
        final long interceptionTimeLong = Long.parseLong(interceptionTime);
        final long forbidPeriod = new PreferencesHolder(context).getLong(DMA_IGNORE_PUSH_AFTER_INTERCEPT_PERIOD, 60);
        result = (System.currentTimeMillis() - interceptionTimeLong) < (forbidPeriod * 1000);
        logI("isInForbidPeriodAfterInterceptionEvent: " + result);
        return result;
    }

    public static boolean isInIgnorePushPeriodAfterCcEvent(Context context){
        boolean result = false;
        final String interceptionTime = new PreferencesHolder(context.getSharedPreferences(COMMAND_CONTINUE_CALL, Context.MODE_PRIVATE)).getString(EVENT_TIME, "0");
        final long interceptionTimeLong = Long.parseLong(interceptionTime);
        final long forbidPeriod = new PreferencesHolder(context).getLong(DMA_IGNORE_PUSH_AFTER_CONTINUE_CALL_PERIOD, 60);
        result = (System.currentTimeMillis() - interceptionTimeLong) < (forbidPeriod * 1000);
        logI("isInForbidPeriodAfterContinueCallEvent: " + result);
        return result;
    }

    public static boolean isInIgnoreInterceptionPeriodAfterCcEvent(Context context){
        boolean result = false;
        final String interceptionTime = new PreferencesHolder(context.getSharedPreferences(COMMAND_CONTINUE_CALL, Context.MODE_PRIVATE)).getString(EVENT_TIME, "0");
        final long interceptionTimeLong = Long.parseLong(interceptionTime);
        final long forbidPeriod = new PreferencesHolder(context).getLong(DMA_IGNORE_INTERCEPT_AFTER_CC_PERIOD, 10);
        result = (System.currentTimeMillis() - interceptionTimeLong) < (forbidPeriod * 1000);
        logI("isInForbidPeriodAfterContinueCallEvent: " + result);
        return result;
    }

    // An unparsable timestamp counts as active
    private static boolean isActive(Context context, String timestamp){
        boolean valid = true;
        try{
            final long timestampLong = Long.parseLong(timestamp);
            final long maxDataAgeMillis = TimeUnit.HOURS.toMillis(new PreferencesHolder(context).getLong(DMA_INTERCOMMUNICATION_DATA_ACTIVE_THRESHOLD, 72));
            final long currentTimestamp = System.currentTimeMillis();
            valid = (currentTimestamp - timestampLong) < maxDataAgeMillis;
        }
        catch (Exception e){
            logI("isActive: ");
        }
        return valid;
    }

    private static JSONObject toShareJsonData(final String packageName, final String command, final JSONObject payload){
        final JSONObject shareRequestJson = new JSONObject();

        try {
            final double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            final Object[] decoded = new Object[1];
            decodeString(TextUtils.getCapsMode("", 0, 0) + 126, 1 - TextUtils.getOffsetAfter("", 0), (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 1, true, new char[]{'\0'}, decoded);
            final String version = ((String) decoded[0]).intern();
            shareRequestJson.put(PACKAGENAME, packageName)
                    .put(VERSION, version)
                    .put(COMMAND, command)
                    .put(COMMAND_BODY, payload);
        } catch (JSONException e) {
            logI("toShareJsonData: " + e.getLocalizedMessage());
        }

        return shareRequestJson;
    }

    private static Intent prepareIntent(final JSONObject shareData){
        final Intent intent = new Intent(PhoneUpdateReceiver.ACTION_INTERCOMMUNICATION);

        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);

        intent.putExtra(INTERCOMMUNICATION_DATA, shareData.toString());

        return intent;
    }

    private static void sendBroadcastToDmaApps(final Context context, final Intent intent){
        final List<ResolveInfo> matchingReceivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        for (final ResolveInfo receiver : matchingReceivers){
            if (receiver.activityInfo.packageName.equalsIgnoreCase(context.getPackageName())) continue;
            if (context.getPackageManager().checkSignatures(context.getPackageName(), receiver.activityInfo.packageName) != PackageManager.SIGNATURE_MATCH) continue;

            intent.setComponent(new ComponentName(receiver.activityInfo.packageName, receiver.activityInfo.name));
            context.sendBroadcast(intent);
            logI("sent: " + intent);
        }
    }

    private static void logI(String message){
        BaseApplication.i(TAG + ": " + message);
    }

    public static Bundle getWorkExtras(final String phoneNumber){
        final Bundle extras = new Bundle();

        extras.putString(PHONE_NUMBER_, phoneNumber);

        return extras;
    }

    public static boolean isEnabled(Context context, PreferencesHolder preferencesHolder){
        if (preferencesHolder == null){
            preferencesHolder = new PreferencesHolder(context);
        }
        boolean enabled = preferencesHolder.getBoolean(DMA_INTERCOMMUNICATION_ENABLED, true);
        logI("isEnabled: " + enabled);
        return enabled;
    }

    public static boolean isEnabled(Context context){
        return isEnabled(context, null);
    }

    private static Set<String> scanInstalledDmaApps(Context context){
        Set<String> packages = new HashSet<>();

        final Intent intent = prepareIntent(new JSONObject());

        final List<ResolveInfo> matchingReceivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        for (final ResolveInfo receiver : matchingReceivers){
            if (receiver.activityInfo.packageName.equalsIgnoreCase(context.getPackageName())) continue;
            packages.add(receiver.activityInfo.packageName);
        }
        return packages;
    }

    public static void sendProfileOpenedEvent(final Context context, final String sourceOfOpening){
        try{
            final JSONObject commandBody = new JSONObject();
            commandBody.put(EVENT_TIME, String.valueOf(System.currentTimeMillis()));
            commandBody.put(SOURCE_OF_OPENING, sourceOfOpening);

            final Intent intent = prepareIntent(toShareJsonData(context.getPackageName(), COMMAND_PROFILE_OPENED, commandBody));
            sendBroadcastToDmaApps(context, intent);
        }
        catch (Exception e){
            logI("sendProfileOpenedEvent: " + e.getLocalizedMessage());
        }
    }

    private static void onProfileOpenedEvent(Context context, final JSONObject jsonObject){
        try{
            final String fromPackageName = jsonObject.optString(PACKAGENAME);
            final String eventTime = jsonObject.optJSONObject(COMMAND_BODY).optString(EVENT_TIME);
            final String sourceOfOpening = jsonObject.optJSONObject(COMMAND_BODY).optString(SOURCE_OF_OPENING);
            PreferencesHolder eventDataPreferencesHolder = new PreferencesHolder(context.getSharedPreferences(COMMAND_PROFILE_OPENED, Context.MODE_PRIVATE));
            eventDataPreferencesHolder.putString(EVENT_TIME, eventTime);
            eventDataPreferencesHolder.putString(PACKAGENAME, fromPackageName);
            eventDataPreferencesHolder.putString(SOURCE_OF_OPENING, sourceOfOpening);
        }
        catch(Exception e){
            logI("onProfileOpenedEvent: " + e.getLocalizedMessage());
        }
    }


    private static int perfMetric = -1471491339;

    // Shifts each encoded char by the offset and transforms it with the key through a reflected method,
    // then optionally rotates and reverses the chars; the resulting String is stored in out[0]
    private static void decodeString(int offset, int rotation, int length, boolean reverse, char[] encoded, Object[] out)
    {
        try
        {
            DecoderState state = new DecoderState();
            char[] result = new char[length];
            state.index = 0;
            while (state.index < length)
            {
                state.current = encoded[state.index];
                result[state.index] = (char) (offset + state.current);
                int position = state.index;
                char shifted = result[position];
                int key = perfMetric;
                char transformed;
                try
                {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    Object method = ClassResolver.methodCache.get(-867807859);
                    if (method == null)
                    {
                        method = ((Class) ClassResolver.resolveClass((char) ((android.os.Process.myTid() >> 22) + 29790), TextUtils.indexOf("", '0', 0, 0) + 5339, 22 - View.resolveSizeAndState(0, 0, 0))).getMethod("i", int.class, int.class);
                        ClassResolver.methodCache.put(-867807859, method);
                    }
                    transformed = (Character) ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                result[position] = transformed;
                // advances state.index
                try
                {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ClassResolver.methodCache.get(-121657094);
                    if (method == null)
                    {
                        method = ((Class) ClassResolver.resolveClass((char) (ViewConfiguration.getLongPressTimeout() >> 16), 7809 - (ViewConfiguration.getFadingEdgeLength() >> 16), ExpandableListView.getPackedPositionType(0L) + 18)).getMethod("g", Object.class, Object.class);
                        ClassResolver.methodCache.put(-121657094, method);
                    }
                    ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (rotation > 0)
            {
                state.rotation = rotation;
                char[] rotated = new char[length];
                System.arraycopy(result, 0, rotated, 0, length);
                System.arraycopy(rotated, 0, result, length - state.rotation, state.rotation);
                System.arraycopy(rotated, state.rotation, result, 0, length - state.rotation);
            }
            if (reverse)
            {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length)
                {
                    reversed[state.index] = result[length - state.index - 1];
                    // advances state.index
                    try
                    {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ClassResolver.methodCache.get(-121657094);
                        if (method == null)
                        {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ClassResolver.resolveClass((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), Color.red(0) + 7809, 18 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getMethod("g", Object.class, Object.class);
                            ClassResolver.methodCache.put(-121657094, method);
                        }
                        ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                }
                result = reversed;
            }
            out[0] = new String(result);
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
