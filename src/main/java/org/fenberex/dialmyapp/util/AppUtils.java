package org.fenberex.dialmyapp.util;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONObject;
import org.fenberex.dialmyapp.activities.MapsActivity;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.Subsystem;
import org.fenberex.dialmyapp.app.ValueReportingSubsystem;

import internal.DecodeState;
import internal.R;
import internal.ReflectionCache;

public class AppUtils extends Subsystem {
    public static final String EXTRA_ACTION = "action";
    private static final String EXTRA_CATEGORY = "category";
    private static final String EXTRA_CLASS_NAME = "class-name";
    private static final String EXTRA_PACKAGE_NAME = "package-name";
    private static final String EXTRA_DATA = "data";
    private static final String EXTRA_FLAGS = "flags";
    private static final String EXTRA_URI = "uri";

    public static final String EXTRA_CLASS = "class";
    public static final String EXTRA_PACKAGE = "package";
    public static final String EXTRA_EXTRAS = "extras";
    public static final String EXTRA_LOCALE = "locale";

    private static final String FACEBOOK_PACKAGE_NAME = "com.facebook.katana";
    private static final String ANROID_INTENT_TYPE_TEXT = "text/plain";
    private static final String EXTRA_SHARE_LINK = "shareLink";
    private static final String EXTRA_SHARE_TEXT = "shareText";
    private static final String EXTRA_SHARE_TITLE = "shareTitle";

    private static final int ERROR_CODE_NO_ACTIVITIES_TO_HANDLE = 1;

    public static final String EXTRA_MAP_LAT = "map-lat";
    public static final String EXTRA_MAP_LONG = "map-long";
    public static final String EXTRA_MAP_PROFILE = "map-profile";
    public static final String EXTRA_MAP_PIN_URL = "map-pin-url";
    public static final String EXTRA_MAP_TYPE = "map-type";
    public static final String EXTRA_MAP_MY_LOC_URL = "map-my-loc-url";

    public static final String EXTRA_MAP_ADDRESS_RESOLVING_TEXT = "map-address-resolving-text";
    public static final String EXTRA_MAP_ADDRESS_NOT_RESOLVED_TEXT = "map-address-not-resolved-text";
    public static final String EXTRA_MAP_BUTTON_START_COLOR = "map-button-start-color";
    public static final String EXTRA_MAP_BUTTON_END_COLOR = "map-button-end-color";
    public static final String EXTRA_MAP_BUTTON_BORDER_WIDTH = "map-button-border-width";
    public static final String EXTRA_MAP_BUTTON_BORDER_COLOR = "map-button-border-color";
    public static final String EXTRA_MAP_BUTTON_TEXT_COLOR = "map-button-text-color";
    public static final String EXTRA_MAP_BUTTON_TEXT_SEND = "map-button-text-send";
    public static final String EXTRA_MAP_ADDRESS_COLOR = "map-address-color";
    public static final String EXTRA_MAP_ADDRESS_TEXT_SIZE = "map-address-text-size";
    public static final String EXTRA_MAP_EDIT_BACKGROUND = "map-edit-background";
    public static final String EXTRA_MAP_EDIT_NUMBER_TEXT = "map-edit-number-text";
    public static final String EXTRA_MAP_EDIT_NUMBER_TEXT_COLOR = "map-edit-number-text-color";
    public static final String EXTRA_MAP_EDIT_NUMBER_EDITTEXT_COLOR = "map-edit-number-edittext-color";
    public static final String EXTRA_MAP_EDIT_STREET_TEXT = "map-edit-street-text";
    public static final String EXTRA_MAP_EDIT_STREET_TEXT_COLOR = "map-edit-street-text-color";
    public static final String EXTRA_MAP_EDIT_STREET_EDITTEXT_COLOR = "map-edit-street-edittext-color";
    public static final String EXTRA_MAP_ACTION_BAR_TITLE_EDIT_ADDRESS = "map-action-bar-title-edit-address";
    public static final String EXTRA_MAP_ADDRESS_PANEL_COLOR = "map-address-panel-color";
    public static final String EXTRA_MAP_ADDRESS_CITY_TEXT_SIZE = "map-address-city-text-size";
    public static final String EXTRA_MAP_ADDRESS_CITY_COLOR = "map-address-city-color";

    public static final String EXTRA_MAP_POPUP_TITLE_BACKGROUND = "map-popup-title-background";
    public static final String EXTRA_MAP_POPUP_TITLE_SIZE = "map-popup-title-size";
    public static final String EXTRA_MAP_POPUP_TITLE_COLOR = "map-popup-title-color";
    public static final String EXTRA_MAP_POPUP_TEXT_BACKGROUND = "map-popup-text-background";
    public static final String EXTRA_MAP_POPUP_TEXT_SIZE = "map-popup-text-size";
    public static final String EXTRA_MAP_POPUP_TEXT_COLOR = "map-popup-text-color";
    public static final String EXTRA_MAP_POPUP_BUTTON_CANCEL_TEXT = "map-popup-button-cancel-text";
    public static final String EXTRA_MAP_POPUP_BUTTON_CANCEL_BACKGROUND = "map-popup-button-cancel-background";
    public static final String EXTRA_MAP_POPUP_BUTTON_CANCEL_BACKGROUND_CLICKED = "map-popup-button-cancel-background-clicked";
    public static final String EXTRA_MAP_POPUP_BUTTON_CANCEL_SIZE = "map-popup-button-cancel-size";
    public static final String EXTRA_MAP_POPUP_BUTTON_CANCEL_COLOR = "map-popup-button-cancel-color";
    public static final String EXTRA_MAP_POPUP_BUTTON_ENABLE_TEXT = "map-popup-button-enable-text";
    public static final String EXTRA_MAP_POPUP_BUTTON_ENABLE_BACKGROUND = "map-popup-button-enable-background";
    public static final String EXTRA_MAP_POPUP_BUTTON_ENABLE_BACKGROUND_CLICKED = "map-popup-button-enable-background-clicked";
    public static final String EXTRA_MAP_POPUP_BUTTON_ENABLE_SIZE = "map-popup-button-enable-size";
    public static final String EXTRA_MAP_POPUP_BUTTON_ENABLE_COLOR = "map-popup-button-enable-color";
    public static final String EXTRA_MAP_POPUP_HOR_LINE_COLOR = "map-popup-hor-line-color";
    public static final String EXTRA_MAP_POPUP_VER_LINE_COLOR = "map-popup-ver-line-color";
    public static final String EXTRA_MAP_POPUP_NEED_ACCESS_TO_LOC_TEXT = "map-popup-need-access-to-loc-text";
    public static final String EXTRA_MAP_POPUP_LOC_ACCESS_DISABLED_TEXT = "map-popup-loc-access-disabled-text";

    public AppUtils(Context context) {
        super(context, "AppUtils");
    }

    private PackageManager packageManager;

    public static void startActivity(Context context, JSONObject action, CallbackContext callbackContext)
    {
        if(action == null)
            return;

        Object[] decodedActionKey = new Object[1];
        decodeString(null, Gravity.getAbsoluteGravity(0, 0) + 127, new byte[]{-122, -123, -124, -125, -126, -127}, null, decodedActionKey);
        String actionText = action.optString(((String) decodedActionKey[0]).intern(), Intent.ACTION_VIEW);

        if(actionText.equals(Intent.ACTION_SEND))
        {
            startSharing(context, action, callbackContext);
            return;
        }

        Intent intent = new Intent();

        String packageName = action.optString(EXTRA_PACKAGE, action.optString(EXTRA_PACKAGE_NAME, null));
        String originalPackageName = context.getPackageName();

        if("lucy.me".equalsIgnoreCase(packageName))
            packageName = originalPackageName;

        String className   = action.optString(EXTRA_CLASS, action.optString(EXTRA_CLASS_NAME, null));

        if("org.fenberex.dialmyapp.activities.InboxActivity".equalsIgnoreCase(className)
                && Intent.ACTION_MAIN.equalsIgnoreCase(actionText)
                && Intent.CATEGORY_LAUNCHER.equalsIgnoreCase(action.optString(EXTRA_CATEGORY, null)))
        {
            intent.setClassName(packageName != null ? packageName : originalPackageName, "org.fenberex.dialmyapp.activities.InboxActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            context.startActivity(intent);
            return;
        }

        String data        = action.optString(EXTRA_DATA, action.optString(EXTRA_URI, null));
        double latitude    = action.optDouble(EXTRA_MAP_LAT, 0.0);
        double longitude   = action.optDouble(EXTRA_MAP_LONG, 0.0);
        String locale      = action.optString(EXTRA_LOCALE, null);
        String mapProfile  = action.optString(EXTRA_MAP_PROFILE, null);
        String sendMessageText = action.optString(EXTRA_MAP_BUTTON_TEXT_SEND, null);
        String pinURL = action.optString(EXTRA_MAP_PIN_URL, null);
        String myLocURL = action.optString(EXTRA_MAP_MY_LOC_URL, null);
        String addressResolving = action.optString(EXTRA_MAP_ADDRESS_RESOLVING_TEXT, null);
        String addressNotResolved = action.optString(EXTRA_MAP_ADDRESS_NOT_RESOLVED_TEXT, null);
        String buttonBackground1 = action.optString(EXTRA_MAP_BUTTON_START_COLOR, "#3c454a");
        String buttonBackground2 = action.optString(EXTRA_MAP_BUTTON_END_COLOR, "#050e13");
        float buttonBorderWidth = action.optInt(EXTRA_MAP_BUTTON_BORDER_WIDTH, 1);
        String buttonBorderColor = action.optString(EXTRA_MAP_BUTTON_BORDER_COLOR, "#171c20");
        String buttonTextColor = action.optString(EXTRA_MAP_BUTTON_TEXT_COLOR, "#FFFFFF");
        JSONArray extras = action.optJSONArray(EXTRA_EXTRAS);

        if(extras != null)
        for(int i = 0; i < extras.length(); ++i){
            JSONObject extra = extras.optJSONObject(i);
            String name = extra.optString("n");
            String type = extra.optString("t");
            switch (type) {
                case "double":
                    intent.putExtra(name, extra.optDouble("v"));
                    break;
                case "string":
                    intent.putExtra(name, extra.optString("v"));
                    break;
                case "int":
                    intent.putExtra(name, extra.optInt("v"));
                    break;
                case "byte":
                    intent.putExtra(name, extra.optInt("v"));
                    break;
                case "long":
                    intent.putExtra(name, extra.optLong("v"));
                    break;
                case "boolean":
                    intent.putExtra(name, extra.optBoolean("v"));
                    break;
                default:
                    break;
            }
        }

        int flags          = action.optInt(EXTRA_FLAGS, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String category = action.optString(EXTRA_CATEGORY, null);

        boolean isMapActivity = className != null && className.equals(MapsActivity.class.getName());

        if(packageName != null && !isMapActivity)
        {
            if(packageName == null || !context.getPackageName().equals(packageName))
            {
                Object[] decodedKey = new Object[1];
                decodeString(null, 127 - Color.blue(0), new byte[]{-122, -123, -124, -125, -126, -127}, null, decodedKey);
                actionText = action.optString(((String) decodedKey[0]).intern(), Intent.ACTION_MAIN);
                category = action.optString(EXTRA_CATEGORY, Intent.CATEGORY_LAUNCHER);
            }

            if(Intent.CATEGORY_LAUNCHER.equals(category))
                flags &= ~Intent.FLAG_ACTIVITY_CLEAR_TOP;

            boolean installed;
            PackageInfo info = null;
            try {
                info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }

            boolean keepTarget = installed && className == null;
            if(installed && className != null && info.activities != null) {
                boolean found = false;
                for (ActivityInfo ai : info.activities) {
                    if (className.equals(ai.name)) {
                        // allow non-exported activities launch if we are launching ourselves
                        if((packageName != null && context.getPackageName().equals(packageName)) || ai.exported)
                            found = true;
                    }
                }
                keepTarget = found;
            }

            if(!keepTarget) {
                if(installed) {
                    intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                    if(intent == null) {
                        if(callbackContext != null)
                            callbackContext.error(ERROR_CODE_NO_ACTIVITIES_TO_HANDLE);
                        return;
                    }
                } else {
                    Object[] decodedPrefix = new Object[1];
                    decodeString(null, TextUtils.indexOf("", "") + 127, new byte[]{-111, -115, -124, -112, -113, -114,
                            -124, -127, -125, -118, -115, -116, -116, -117, -125, -118, -119, -120, -127, -121}, null,
                            decodedPrefix);
                    data        = new StringBuilder(((String) decodedPrefix[0]).intern()).append(packageName).toString();
                    flags       = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
                    actionText  = Intent.ACTION_VIEW;
                    category    = null;
                }
                packageName = null;
                className   = null;
            }
        }

        if (packageName != null)
            if(className != null)
                intent.setComponent(new ComponentName(packageName, className));
            else
                intent.setPackage(packageName);

        if (!TextUtils.isEmpty(actionText))
            intent.setAction(actionText);

        if (!TextUtils.isEmpty(data))
            intent.setData(Uri.parse(data));
        
        if (!TextUtils.isEmpty(category))
            intent.addCategory(category);

        intent.setFlags(withoutUriGrants(flags));

        if(!TextUtils.isEmpty(locale))
            intent.putExtra(EXTRA_LOCALE, locale);

        if(!TextUtils.isEmpty(mapProfile))
            intent.putExtra(EXTRA_MAP_PROFILE, mapProfile);

        if(!TextUtils.isEmpty(sendMessageText))
            intent.putExtra(EXTRA_MAP_BUTTON_TEXT_SEND, sendMessageText);

        if(!TextUtils.isEmpty(pinURL))
            intent.putExtra(EXTRA_MAP_PIN_URL, pinURL);

        if(!TextUtils.isEmpty(myLocURL))
            intent.putExtra(EXTRA_MAP_MY_LOC_URL, myLocURL);

        if(!TextUtils.isEmpty(addressResolving))
            intent.putExtra(EXTRA_MAP_ADDRESS_RESOLVING_TEXT, addressResolving);

        if(!TextUtils.isEmpty(addressNotResolved))
            intent.putExtra(EXTRA_MAP_ADDRESS_NOT_RESOLVED_TEXT, addressNotResolved);

        intent.putExtra(EXTRA_MAP_LAT, latitude);
        intent.putExtra(EXTRA_MAP_LONG, longitude);
        intent.putExtra(EXTRA_MAP_BUTTON_START_COLOR, buttonBackground1);
        intent.putExtra(EXTRA_MAP_BUTTON_END_COLOR, buttonBackground2);
        intent.putExtra(EXTRA_MAP_BUTTON_BORDER_WIDTH, buttonBorderWidth);
        intent.putExtra(EXTRA_MAP_BUTTON_BORDER_COLOR, buttonBorderColor);
        intent.putExtra(EXTRA_MAP_BUTTON_TEXT_COLOR, buttonTextColor);

        intent.putExtra(EXTRA_MAP_POPUP_TITLE_BACKGROUND, action.optString(EXTRA_MAP_POPUP_TITLE_BACKGROUND, "#EBEBEB"));//light-grey
        intent.putExtra(EXTRA_MAP_POPUP_TITLE_SIZE, action.optInt(EXTRA_MAP_POPUP_TITLE_SIZE, 22));
        intent.putExtra(EXTRA_MAP_POPUP_TITLE_COLOR, action.optString(EXTRA_MAP_POPUP_TITLE_COLOR, "#2D80C2"));//azure
        intent.putExtra(EXTRA_MAP_POPUP_TEXT_BACKGROUND, action.optString(EXTRA_MAP_POPUP_TEXT_BACKGROUND, "#FFFFFF"));//white
        intent.putExtra(EXTRA_MAP_POPUP_TEXT_SIZE, action.optInt(EXTRA_MAP_POPUP_TEXT_SIZE, 22));
        intent.putExtra(EXTRA_MAP_POPUP_TEXT_COLOR, action.optString(EXTRA_MAP_POPUP_TEXT_COLOR, "#E7E7E7"));//light-grey
        intent.putExtra(EXTRA_MAP_POPUP_BUTTON_CANCEL_TEXT, action.optString(EXTRA_MAP_POPUP_BUTTON_CANCEL_TEXT, null));
        intent.putExtra(EXTRA_MAP_POPUP_BUTTON_CANCEL_BACKGROUND, action.optString(EXTRA_MAP_POPUP_BUTTON_CANCEL_BACKGROUND, "#FFFFFF"));//white
        intent.putExtra(EXTRA_MAP_POPUP_BUTTON_CANCEL_BACKGROUND_CLICKED, action.optString(EXTRA_MAP_POPUP_BUTTON_CANCEL_BACKGROUND_CLICKED, "#AAAAAA"));//snow-white-grey
        intent.putExtra(EXTRA_MAP_POPUP_BUTTON_CANCEL_SIZE, action.optInt(EXTRA_MAP_POPUP_BUTTON_CANCEL_SIZE, 22));
        intent.putExtra(EXTRA_MAP_POPUP_BUTTON_CANCEL_COLOR, action.optString(EXTRA_MAP_POPUP_BUTTON_CANCEL_COLOR, "#7F7F7F"));//grey
        intent.putExtra(EXTRA_MAP_POPUP_BUTTON_ENABLE_TEXT, action.optString(EXTRA_MAP_POPUP_BUTTON_ENABLE_TEXT, null));
        intent.putExtra(EXTRA_MAP_POPUP_BUTTON_ENABLE_BACKGROUND, action.optString(EXTRA_MAP_POPUP_BUTTON_ENABLE_BACKGROUND, "#FFFFFF"));//white
        intent.putExtra(EXTRA_MAP_POPUP_BUTTON_ENABLE_BACKGROUND_CLICKED, action.optString(EXTRA_MAP_POPUP_BUTTON_ENABLE_BACKGROUND_CLICKED, "#AAAAAA"));//snow-white-grey
        intent.putExtra(EXTRA_MAP_POPUP_BUTTON_ENABLE_SIZE, action.optInt(EXTRA_MAP_POPUP_BUTTON_ENABLE_SIZE, 22));
        intent.putExtra(EXTRA_MAP_POPUP_BUTTON_ENABLE_COLOR, action.optString(EXTRA_MAP_POPUP_BUTTON_ENABLE_COLOR, "#1F1F1F"));//black
        intent.putExtra(EXTRA_MAP_POPUP_HOR_LINE_COLOR, action.optString(EXTRA_MAP_POPUP_HOR_LINE_COLOR, "#F1B520"));//light-orange
        intent.putExtra(EXTRA_MAP_POPUP_VER_LINE_COLOR, action.optString(EXTRA_MAP_POPUP_VER_LINE_COLOR, "#AAAAAA"));//snow-white-grey
        intent.putExtra(EXTRA_MAP_POPUP_NEED_ACCESS_TO_LOC_TEXT, action.optString(EXTRA_MAP_POPUP_NEED_ACCESS_TO_LOC_TEXT, null));
        intent.putExtra(EXTRA_MAP_POPUP_LOC_ACCESS_DISABLED_TEXT, action.optString(EXTRA_MAP_POPUP_LOC_ACCESS_DISABLED_TEXT, null));

        intent.putExtra(EXTRA_MAP_ACTION_BAR_TITLE_EDIT_ADDRESS, action.optString(EXTRA_MAP_ACTION_BAR_TITLE_EDIT_ADDRESS));

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Activity not found. Cannot start it", Toast.LENGTH_SHORT).show();
            BaseApplication.i("Activity is not in Manifest, cannot start it");
            if(callbackContext != null)
                callbackContext.error(ERROR_CODE_NO_ACTIVITIES_TO_HANDLE);
        }
    }

    private static void startSharing(Context context, JSONObject share, CallbackContext callbackContext) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(ANROID_INTENT_TYPE_TEXT);

        String shareText  = share.optString(EXTRA_SHARE_TEXT, null);
        String shareTitle = share.optString(EXTRA_SHARE_TITLE, null);
        String shareLink  = share.optString(EXTRA_SHARE_LINK, null);
        int flags  = share.optInt(EXTRA_FLAGS, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        String packageName = share.optString(EXTRA_PACKAGE, share.optString(EXTRA_PACKAGE_NAME, null));
        if(packageName != null)
            shareIntent.setPackage(packageName);

        Intent     intent;
        List<Intent> targetShareIntents=new ArrayList<>();

        List<ResolveInfo> resInfos = context.getPackageManager().queryIntentActivities(shareIntent, 0);
        if (!resInfos.isEmpty()){

            for (ResolveInfo resInfo : resInfos) {
                intent = new Intent(shareIntent.getAction());

                if (!TextUtils.isEmpty(shareText))
                    intent.putExtra(Intent.EXTRA_TEXT, shareText);

                if(TextUtils.equals(resInfo.activityInfo.packageName, FACEBOOK_PACKAGE_NAME)) {
                    if (!TextUtils.isEmpty(shareLink))
                        intent.putExtra(Intent.EXTRA_TEXT, shareLink);
                }
                if (!TextUtils.isEmpty(shareTitle)) {
                    intent.putExtra(Intent.EXTRA_TITLE, shareTitle);
                    intent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
                }

                intent.setType(ANROID_INTENT_TYPE_TEXT);
                intent.setPackage(resInfo.activityInfo.packageName);
                targetShareIntents.add(intent);
            }

            Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), context.getString(R.string.share_to));
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));
            chooserIntent.setFlags(withoutUriGrants(flags));

            context.startActivity(chooserIntent);
        } else if(callbackContext != null) {
            callbackContext.error(ERROR_CODE_NO_ACTIVITIES_TO_HANDLE);
        }

    }

    @Override
    public void onMessage(JSONObject message) {
        if ("a".equals(message.optString("cmd"))) {
            JSONArray settings = message.optJSONArray("s");
            if (settings != null) {
                if (settings.length() <= 0)
                    return;

                Map<String, Long> intervals = new HashMap<>();
                Set<String> resetIntervals = new HashSet<>();
                for (int i = 0; i < settings.length(); i++) {
                    JSONObject setting = settings.optJSONObject(i);
                    if (setting != null) {
                        String name = setting.optString("n");
                        Long interval = setting.optLong("t");
                        if (!TextUtils.isEmpty(name)) {
                            if (interval > 0L)
                                intervals.put(name, interval);
                            else
                                resetIntervals.add(name);
                        }
                    }
                }

                for (Map.Entry<String, Long> entry : intervals.entrySet())
                    preferences.putLong("UPDATE_INTERVAL_FROM_SERVER_" + entry.getKey(), entry.getValue());

                for (String name : resetIntervals)
                    preferences.remove("UPDATE_INTERVAL_FROM_SERVER_" + name);

                // notify value reporting subsystems whose interval was set
                Iterator<Subsystem> iterator = application.subsystems.iterator();
                while (iterator.hasNext()) {
                    Subsystem subsystem = iterator.next();
                    if (!(subsystem instanceof ValueReportingSubsystem))
                        continue;
                    if (intervals.containsKey(subsystem.getName()))
                        ((ValueReportingSubsystem) subsystem).checkUpdateInterval();
                }
            }
        }
    }

    private static char[] encodedChars = {'\u113f', '\u113d', '\u110c', '\u1137', '\u1109', '\u110a', '\u110b',
            '\u110e', '\u1135', '\u1133', '\u1146', '\u1149', '\u113c', '\u1134', '\u110d', '\u1159', '\u115b'};

    private static boolean reflectionEnabled = true;
    private static int componentSeed = 1353257112;
    private static boolean perfMetricValid = true;

    // Decodes an obfuscated string from the character table into result[0]
    private static void decodeString(int[] indices, int staticSeed, byte[] offsets, char[] chars, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            char[] table = encodedChars;
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                for (int i = 0; i < length; i++) {
                    char c = table[i];
                    char decodedChar;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methodCache.get(193351017);
                        if (method == null) {
                            char classKey = (char) (48232 - (ViewConfiguration.getTouchSlop() >> 8));
                            int classOffset = 1102 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                    20 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1))).getMethod("e", int.class);
                            ReflectionCache.methodCache.put(193351017, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = decodedChar;
                }
                table = decodedTable;
            }

            int intermediateSeed;
            try {
                Object[] args = {componentSeed};
                Object method = ReflectionCache.methodCache.get(-1975531180);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((char) (TextUtils.getOffsetAfter("", 0) + 18940),
                            4220 - TextUtils.lastIndexOf("", '0'),
                            20 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("c", int.class);
                    ReflectionCache.methodCache.put(-1975531180, method);
                }
                intermediateSeed = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (reflectionEnabled) {
                state.length = offsets.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    decoded[state.index] = (char) (table[offsets[state.length - 1 - state.index] + staticSeed] - intermediateSeed);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(261682394);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (50775 - TextUtils.indexOf("", "")),
                                    6766 - (ViewConfiguration.getTapTimeout() >> 16),
                                    ExpandableListView.getPackedPositionType(0L) + 18))
                                    .getMethod("a", Object.class, Object.class);
                            ReflectionCache.methodCache.put(261682394, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                result[0] = new String(decoded);
                return;
            }

            if (perfMetricValid) {
                state.length = chars.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    decoded[state.index] = (char) (table[chars[state.length - 1 - state.index] - staticSeed] - intermediateSeed);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(261682394);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (50775 - View.resolveSize(0, 0)),
                                    6766 - TextUtils.indexOf("", "", 0, 0),
                                    18 - Color.green(0))).getMethod("a", Object.class, Object.class);
                            ReflectionCache.methodCache.put(261682394, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                result[0] = new String(decoded);
                return;
            }

            state.length = indices.length;
            char[] decoded = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                decoded[state.index] = (char) (table[indices[state.length - 1 - state.index] - staticSeed] - intermediateSeed);
                state.index++;
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static int withoutUriGrants(int flags) {
        return flags & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
    }

    public static boolean isGooglePlayServicesAvailable(Context context) {
        return false;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
