package org.fenberex.dialmyapp.webview;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.messages.MessageManager;
import org.fenberex.dialmyapp.userdata.UserDataManager;
import org.fenberex.dialmyapp.util.AutoStartHelper;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.PermissionUtils;
import org.fenberex.dialmyapp.util.ProfileLauncher;
import org.fenberex.dialmyapp.util.RequestSendPrivateInfoHelper;
import org.fenberex.dialmyapp.util.XiaomiUtils;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

import internal.CompanyProfile;
import common.DecodeState;
import common.DynamicClasses;
import common.LibraryConfig;
import common.OutgoingCallCounters;
import common.PhoneProfileMatch;
import common.UserInfo;

public class ProfilePlugin extends SubscribePlugin {
    private static final int PERMISSIONS_REQUEST_MULTIPLE_PERMISSIONS = 123;
    private static final int REQUEST_FOR_OVERLAY_PERMISSION = 456;
    private static final int REQUEST_FOR_AUTO_START = 789;
    private static final int REQUEST_FOR_FULL_SCREEN_INTENT = 41;

    private static final int CHAR_KEY = -1471491580;

    private MessageManager messageManager;
    private UserDataManager userDataManager;
    private CompanyProfileManager companyProfileManager;
    private ProfileMessageListener messageListener = new ProfileMessageListener();
    private CompanyProfileManager.SetListener profileSetListener = new ProfileSetListener();
    private CompanyProfileManager profileLookup;
    private CallbackContext subscribeCallback;

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
        messageManager.addListener(messageListener);
        companyProfileManager.addSetListener(profileSetListener);
    }

    @Override
    public void onDestroy() {
        companyProfileManager.removeSetListener(profileSetListener);
        messageManager.removeListener(messageListener);

        super.onDestroy();
    }

    private String subscribedProfileName = null;

    @Override
    protected ResType handleAction(final String action, final CordovaArgs cordovaArgs, final CallbackContext callbackContext, boolean asyncPool) throws JSONException {
        subscribeCallback = callbackContext;
        if ("subscribe".equals(action)) {
            this.callbackContext = callbackContext;

            new Thread(new Runnable() {
                public void run() {
                    JSONObject obj = new JSONObject();
                    try {
                        subscribedProfileName = cordovaArgs.optString(0);
                        obj.put("event", "onsubscribed");
                        obj.put("user", new UserInfo(cordova.getActivity()).toJson(true, true));
                        addProfilesTo(obj);

                    } catch (JSONException e) {
                    }
                    ProfilePlugin.this.sendEvent(obj);
                }
            }).start();
            return ResType.ASYNC;
        } else if ("getByName".equals(action)) {
            final String profileName = cordovaArgs.optString(0);
            final CompanyProfile profile = profileLookup.getByName(profileName);
            if (profile != null)
                callbackContext.success(messageManager.appendMessages(copyJson(profile.getJson()), profile.getName()));
            else {
                callbackContext.success(new JSONObject());
            }
        } else if ("getByPhone".equals(action)) {
            final String profilePhone = cordovaArgs.optString(0);
            final PhoneProfileMatch profile = profileLookup.getByPhone(profilePhone);
            if (profile != null)
                callbackContext.success(messageManager.appendMessages(copyJson(profile.profile.getJson()), profile.profile.getName()));
            else {
                callbackContext.success(new JSONObject());
            }
        } else if ("removeMessage".equals(action)) {
            if (!asyncPool)
                return ResType.ASYNC_POOL;
            final String profileName = cordovaArgs.optString(0);
            final int msgIndex = cordovaArgs.optInt(1);
            messageManager.removeMessage(profileName, msgIndex);
            callbackContext.success();
        } else if ("removeAllMessages".equals(action)) {
            if (!asyncPool)
                return ResType.ASYNC_POOL;
            final String profileName = cordovaArgs.optString(0);
            messageManager.removeAllMessages(profileName);
            callbackContext.success();
        } else if ("readUnreadMessage".equals(action)) {
            if (!asyncPool)
                return ResType.ASYNC_POOL;

            final String profileName = cordovaArgs.optString(0);
            final int msgIndex = cordovaArgs.optInt(1);
            final boolean isRead = cordovaArgs.optBoolean(2);

            messageManager.readUnreadMessage(profileName, msgIndex, isRead);
            callbackContext.success();
        } else if ("postChat".equals(action)) {
            if (!asyncPool)
                return ResType.ASYNC_POOL;
            final String profileName = cordovaArgs.optString(0);
            final String sender = cordovaArgs.optString(1);
            final String text = cordovaArgs.optString(2);

            messageManager.postChat(profileName, sender, text);
            callbackContext.success();
        } else if ("readAll".equals(action)) {
            if (!asyncPool)
                return ResType.ASYNC_POOL;
            final String profileName = cordovaArgs.optString(0);

            messageManager.readAll(profileName);
            callbackContext.success();
        } else if ("getPrefs".equals(action)) {
            if (!asyncPool)
                return ResType.ASYNC_POOL;
            final String profileName = cordovaArgs.optString(0);

            callbackContext.success(new JSONObject(getPrefsString(profileName)));
        } else if ("setPrefs".equals(action)) {
            if (!asyncPool)
                return ResType.ASYNC_POOL;
            final String profileName = cordovaArgs.optString(0);

            if ("DMA Start".equalsIgnoreCase(profileName)) {
                final JSONObject prefs = cordovaArgs.optJSONObject(1);
                final JSONObject originalPrefs = new JSONObject(getPrefsString("DMA Start"));

                final Iterator<String> keys = prefs.keys();
                while (keys.hasNext()) {
                    final String key = keys.next();
                    originalPrefs.putOpt(key, prefs.get(key));
                }

                companyProfileManager.getPreferencesHolder().putString(profileName, originalPrefs.toString());
                callbackContext.success();

                if (prefs == null || TextUtils.isEmpty(prefs.optString("lang")))
                    return ResType.WRONG;

                setLanguage(prefs.optString("lang"));
            } else {
                final JSONObject prefs = cordovaArgs.optJSONObject(1);
                companyProfileManager.getPreferencesHolder().putString(profileName, prefs.toString());

                userDataManager.syncUserData(false);
                callbackContext.success();
            }
        } else if ("getPrefsInFile".equals(action)) {
            if (!asyncPool)
                return ResType.ASYNC_POOL;
            String fileName = cordovaArgs.optString(0);
            String fieldName = cordovaArgs.optString(1);
            String fieldType = cordovaArgs.optString(2);

            callbackContext.success(readPrefsInFile(fileName, fieldName, fieldType));
        } else if ("setPrefsInFile".equals(action)) {
            if (!asyncPool)
                return ResType.ASYNC_POOL;
            String fileName = cordovaArgs.optString(0);
            String fieldName = cordovaArgs.optString(1);
            Object fieldData = cordovaArgs.opt(2);
            String fieldType = cordovaArgs.optString(3);
            writePrefsInFile(fileName, fieldName, fieldData, fieldType);
            callbackContext.success();
        } else if ("hasAndroidPermissionInterception".equals(action)) {
            final List<String> permissions = PermissionUtils.permissionsFromManifest(context);
            boolean hasPermissionFromOptionsList = true;
            permissions.size();
            if (!permissions.contains("android.permission.PROCESS_OUTGOING_CALLS") || !permissions.contains("android.permission.ANSWER_PHONE_CALLS") || !permissions.contains("android.permission.READ_CALL_LOG"))
                hasPermissionFromOptionsList = false;
            if (hasPermissionFromOptionsList)
                callbackContext.success("true");
            else
                callbackContext.success("false");
            return ResType.SYNC;
        } else if ("setDMASendPrivateInfo".equals(action)) {
            RequestSendPrivateInfoHelper.setSendPrivateInfoValue(context, true);
            return ResType.SYNC;
        } else if ("requestInterceptionPermissions".equals(action)) {
            PermissionUtils.checkAllPermissions(this, PERMISSIONS_REQUEST_MULTIPLE_PERMISSIONS);
            return ResType.ASYNC;
        } else if ("needToAskOverlayPermission".equals(action)) {
            boolean result = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Settings.canDrawOverlays(cordova.getActivity()))
                result = true;
            callbackContext.success(Boolean.toString(result));
            return ResType.SYNC;
        } else if ("checkIfOverlayPermissionGranted".equals(action)) {
            boolean result = false;
            if (!Settings.canDrawOverlays(cordova.getActivity()))
                result = false;
            else
                result = true;
            callbackContext.success(Boolean.toString(result));
            return ResType.SYNC;
        } else if ("askOverlayPermission".equals(action)) {
            Intent intent = new Intent(
                    "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + cordova.getActivity().getPackageName()));
            cordova.startActivityForResult(this, intent, REQUEST_FOR_OVERLAY_PERMISSION);

            return ResType.ASYNC;
        } else if ("needToRequestAutoStart".equals(action)) {
            if (AutoStartHelper.isAutoStartDetected(context) && !AutoStartHelper.hasEverRequested(context)) {
                callbackContext.success(Boolean.toString(true));
            } else {
                callbackContext.success(Boolean.toString(false));
            }
            return ResType.SYNC;
        } else if ("requestAutoStart".equals(action)) {
            AutoStartHelper.requestAutoStartWithOnResult(this, REQUEST_FOR_AUTO_START, false);
            return ResType.ASYNC;
        } else if ("needToRequestXiaomiPermission".equals(action)) {
            XiaomiUtils xiaomiUtils = XiaomiUtils.newInstance(context);

            if (xiaomiUtils != null && !XiaomiUtils.hasEverRequestedManually(context)) {
                callbackContext.success(Boolean.toString(true));
            } else {
                callbackContext.success(Boolean.toString(false));
            }
            return ResType.SYNC;
        } else if ("requestXiaomiPermission".equals(action)) {
            XiaomiUtils xiaomiUtils = XiaomiUtils.newInstance(context);

            if (xiaomiUtils != null) {
                xiaomiUtils.queryXiaomiOtherPermissions(context, true);
            }

            return ResType.SYNC;
        } else if ("checkCanUseFsi".equals(action)) {
            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !notificationManager.canUseFullScreenIntent()){
                callbackContext.success(Boolean.toString(false));
            } else {
                callbackContext.success(Boolean.toString(true));
            }
            return ResType.SYNC;
        } else if ("askUseFsi".equals(action)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, Uri.parse("package:"+cordova.getActivity().getPackageName()));
                cordova.startActivityForResult(this, intent, REQUEST_FOR_FULL_SCREEN_INTENT);
            }
            return ResType.ASYNC;
        } else if ("getMiTelcelId".equals(action)) {
            if (!asyncPool)
                return ResType.ASYNC_POOL;
            callbackContext.success("");
        } else if ("clearOutgoingCallCounters".equals(action)) {
            OutgoingCallCounters.clear(context);
        } else if ("startSmsRetriever".equals(action)) {
            try {

                Class<?> smsReceiver = Class.forName("org.fenberex.dialmyapp.sms.DMASMSBroadcastReceiver");
                ITypedCallback<String> callback = new ITypedCallback<String>() {
                    @Override
                    public void onSucceed(String data) {
                        deliverSms(data);
                    }

                    @Override
                    public void onError(int responseCode, String errorMessage) {
                        BaseApplication.i("Error in SMSRetriever:" + errorMessage);
                        callbackContext.error(responseCode);
                    }

                    public void deliverSms(String message) {
                        try {
                            BaseApplication.i("Retrieve sms message:" + message);
                            callbackContext.success(message);
                        } catch (Throwable ex) {
                        }
                    }
                };

                Object[] decoded = new Object[1];
                decodeString((short) 0, (short) 0, 0, decoded);
                Method retrieveMethod = smsReceiver.getDeclaredMethod("startSMSRetriever", new Class<?>[]{Class.forName((String) decoded[0]), ITypedCallback.class});
                retrieveMethod.invoke(null, context, callback);

            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                callbackContext.error(e.toString());
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                callbackContext.error(e.toString());
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                callbackContext.error(e.toString());
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                callbackContext.error(e.toString());
            } catch (Throwable t) {
                t.printStackTrace();
                callbackContext.error(t.toString());
            }

            return ResType.ASYNC;
        } else if ("onSkipClick".equals(action)) {
            if (!asyncPool)
                return ResType.ASYNC_POOL;
            final String conversation = cordovaArgs.optString(0);

            ProfileLauncher.saveSkipEventTime(context, conversation);
            callbackContext.success();
        } else {
            return ResType.WRONG;
        }
        return ResType.WRONG;
    }

    public void setLanguage (String lang) {
        Locale locale = new Locale(lang);

        // is no need to change something
        Locale current = Locale.getDefault();
        if (current.equals(locale))
            return;

        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        cordova.getActivity().getBaseContext().getResources().updateConfiguration(config,
                cordova.getActivity().getBaseContext().getResources().getDisplayMetrics());

        context.getPreferences().putString("dma_language", lang);
    }

    private void addProfilesTo(JSONObject obj) throws JSONException {
        if (!TextUtils.isEmpty(subscribedProfileName)) {
            final CompanyProfile profile = profileLookup.getByName(subscribedProfileName);
            if (profile != null) {
                JSONObject loaded = messageManager.appendMessages(copyJson(profile.getJson()), profile.getName());
                loaded.put("logo", profile.getLogo());
                loaded.put("prefs", new JSONObject(getPrefsString(profile.getName())));
                obj.put("loaded", loaded);
            }
        }

        JSONArray profiles = new JSONArray();
        for (CompanyProfile p : profileLookup.getProfiles()) {
            JSONObject o = new JSONObject();
            o.put("profile", p.getName());
            o.put("logo", p.getLogo());
            o.put("search-title", p.getSearchTitle());
            o = messageManager.appendMessageInfo(o, p.getName());
            profiles.put(o);
        }
        obj.put("profiles", profiles);
    }

    private String getPrefsString(String profile) {
        return companyProfileManager.getPreferencesHolder().getString(profile, "{}");
    }

    private String readPrefsInFile(String fileName, String fieldName, String fieldType){

        if(LibraryConfig.libraryMode)
            fileName = "DialMyAppLibrary_preferences";

        SharedPreferences sp = context.getSharedPreferences(fileName, Activity.MODE_PRIVATE);
        PreferencesHolder holder = new PreferencesHolder(sp);
        switch (fieldType){
            case "String": return holder.getString(fieldName);
            case "Boolean": return Boolean.toString(holder.getBoolean(fieldName, false));
            case "Float": return Float.toString(holder.getFloat(fieldName, 0));
            case "Int": return Integer.toString(holder.getInt(fieldName, 0));
            case "Long": return Long.toString(holder.getLong(fieldName, 0));
            default: return holder.getString(fieldName);
        }
    }

    private void writePrefsInFile(String fileName, String fieldName, Object fieldData, String fieldType)
    {
        if(LibraryConfig.libraryMode)
            fileName = "DialMyAppLibrary_preferences";

        SharedPreferences sp = context.getSharedPreferences(fileName, Activity.MODE_PRIVATE);
        PreferencesHolder holder = new PreferencesHolder(sp);
        switch (fieldType){
            case "String": holder.putString(fieldName, (String)fieldData); break;
            case "Boolean": holder.putBoolean(fieldName, (Boolean)fieldData); break;
            case "Float": holder.setFloat(fieldName, ((Number) fieldData).floatValue()); break;
            case "Int": holder.putInt(fieldName, (Integer)fieldData); break;
            case "Long": holder.putLong(fieldName, ((Number) fieldData).longValue()); break;
            default: holder.putString(fieldName, (String)fieldData); break;
        }
    }

    private JSONObject copyJson(JSONObject obj) throws JSONException {
        JSONObject newObj = new JSONObject();

        if (obj != null) {
            Iterator<String> iterator = obj.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                newObj.put(key, obj.opt(key));
            }
        }
        return newObj;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) throws JSONException {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST_MULTIPLE_PERMISSIONS) {
            subscribeCallback.success("ok");
        }
    }

    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) throws JSONException {
        super.onRequestPermissionResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST_MULTIPLE_PERMISSIONS) {
            subscribeCallback.success("ok");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_FOR_FULL_SCREEN_INTENT ||
                requestCode == REQUEST_FOR_OVERLAY_PERMISSION ||
                requestCode == REQUEST_FOR_AUTO_START) {
            subscribeCallback.success("ok");
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    class ProfileSetListener implements CompanyProfileManager.SetListener {

        private ProfileSetListener() {}

        @Override
        public void onSetLoaded(HashSet<String> profiles) {
            if (callbackContext != null) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("event", "profilesupdated");
                    addProfilesTo(obj);
                } catch (JSONException e) {
                }
                sendEvent(obj);
            }
        }
    }

    class ProfileMessageListener extends MessageManager.MessageListener {

        private ProfileMessageListener() {}

        @Override
        public void onMessageReceived(final JSONObject message) {
            if (callbackContext != null) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("event", "onmessagereceived");
                    obj.put("message", message);
                } catch (JSONException e) {
                }
                sendEvent(obj);
            }
        }

        @Override
        public void onReadAll(final String profileName) {
            if (callbackContext != null) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("event", "onreadall");
                    obj.put("profile", profileName);

                } catch (JSONException e) {
                }
                sendEvent(obj);
            }
        }

        @Override
        public void onReadUnreadChanged(String profileName, int index, boolean isRead) {
            if (callbackContext != null) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("event", "readunreadchanged");
                    obj.put("profile", profileName);
                    Object[] decoded = new Object[1];
                    decodeChars(290, 1, 2, true, new char[]{'\u0003', '\uFFFE'}, decoded);
                    obj.put(((String) decoded[0]).intern(), index);
                    obj.put("unread", isRead);

                } catch (JSONException e) {
                }
                sendEvent(obj);
            }
        }

        @Override
        public void onMessageRemoved(String profileName, int index) {
            if (callbackContext != null) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("event", "onmessageremoved");
                    obj.put("profile", profileName);
                    Object[] decoded = new Object[1];
                    decodeChars(290, 1, 2, true, new char[]{'\u0003', '\uFFFE'}, decoded);
                    obj.put(((String) decoded[0]).intern(), index);

                } catch (JSONException e) {
                }
                sendEvent(obj);
            }
        }

        @Override
        public void onRemoveAll(String profileName) {
            if (callbackContext != null) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("event", "onremoveall");
                    obj.put("profile", profileName);
                } catch (JSONException e) {
                }
                sendEvent(obj);
            }
        }
    }

    public static void saveProfilePrefs(Context context, String profile, JSONObject prefs) {
        Context application = context.getApplicationContext();
        CompanyProfileManager pm = InjectingRef.getManager(application).get(CompanyProfileManager.class);
        pm.getPreferencesHolder().putString(profile, prefs.toString());
    }

    public static JSONObject loadProfilePrefs(Context context, String profile) {
        Context application = context.getApplicationContext();
        CompanyProfileManager pm = InjectingRef.getManager(application).get(CompanyProfileManager.class);

        JSONObject prefs = new JSONObject();

        try {
            prefs = new JSONObject(pm.getPreferencesHolder().getString(profile, "{}"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return prefs;
    }

    // Rebuilds an obfuscated string from the given chars through dynamically loaded helper methods.
    private static void decodeChars(int base, int rotation, int length, boolean reverse, char[] data, Object[] out) {
        DecodeState state = new DecodeState();
        char[] chars = new char[length];
        state.index = 0;
        while (state.index < length) {
            state.current = data[state.index];
            chars[state.index] = (char) (base + state.current);
            int index = state.index;
            chars[index] = (Character) invokeCached(-867807859, (char) 29790, 5338, 22, "i",
                    new Class<?>[]{int.class, int.class}, (int) chars[index], CHAR_KEY);
            invokeCached(-121657094, (char) 0, 7809, 18, "g",
                    new Class<?>[]{Object.class, Object.class}, state, state);
        }
        if (rotation > 0) {
            state.shift = rotation;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
            System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
        }
        if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
                reversed[state.index] = chars[length - state.index - 1];
                invokeCached(-121657094, (char) 0, 7809, 18, "g",
                        new Class<?>[]{Object.class, Object.class}, state, state);
            }
            chars = reversed;
        }
        out[0] = new String(chars);
    }

    // Looks up a static method of a dynamically loaded class (cached under the given id) and invokes it,
    // rethrowing the underlying cause of any failure.
    private static Object invokeCached(int id, char classKey, int classId, int classLength, String name,
            Class<?>[] types, Object... args) {
        try {
            Object method = DynamicClasses.methodCache.get(id);
            if (method == null) {
                method = ((Class<?>) DynamicClasses.load(classKey, classId, classLength)).getMethod(name, types);
                DynamicClasses.methodCache.put(id, method);
            }
            return ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw ProfilePlugin.<RuntimeException>sneakyThrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    public static final int bufferSize = 212;
    public static final byte[] encodedData = { (byte) 100, (byte) 50, -17, 29, 21, -2, 22, 5, 2, (byte) 3, -46, 61, 20, (byte) 7, 14, -7, (byte) 17, 14, -62, 29, 52, (byte) 7, 14, -7, 27, 4 };

    // Rebuilds an obfuscated string from encodedData.
    private static void decodeString(short lengthSeed, short offsetSeed, int valueSeed, Object[] out) {
        int value = valueSeed * 2 + 97;
        int dataIndex = offsetSeed * 3 + 4;
        int lengthOffset = lengthSeed * 3;
        int length = 23 + lengthOffset;

        byte[] buffer = new byte[length];
        int index = length - 1;
        int i_buf;
        if (encodedData == null) {
            int cur_sub = dataIndex; // used for updating dataIndex and value
            i_buf = 0;
            int i_sub = cur_sub + 1;
            int i_temp = -8 + index + cur_sub;

            dataIndex = i_sub;
            value = i_temp;
        }
        else {
            i_buf = 0;
        }

        for(;;) {
            buffer[i_buf] = (byte) value;

            if (i_buf == index) {
                out[0] = new String(buffer, 0);
                return;
            }

            i_buf = i_buf + 1;
            byte next = encodedData[dataIndex];
            dataIndex++;

            value = value + next - 8;
        }
    }
}
