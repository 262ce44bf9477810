package org.fenberex.dialmyapp.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLDecoder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.messages.MessageManager;
import org.fenberex.dialmyapp.phone.PhoneManager;
import org.fenberex.dialmyapp.phone.PhoneUtils;
import org.fenberex.dialmyapp.util.ITypedCallback;

import shared.CharCursor;
import org.greenrobot.eventbus.EventBus;
import shared.KeyedCursor;
import shared.LoopCursor;
import shared.ProfileInfo;
import shared.ReflectionCache;

public class ViewProfileActivity extends NotificationActivity {

    static {
        initDecodeState();
        encodedData = new char[]{};
    }
    public static final String WERE_OPENED_EVER_LOG = "WERE_OPENED_EVER_LOG";

    private static final String PROFILE_SUFFIX_ASSETS = "/assets";
    private static final String PROFILE_SUFFIX = "/assets/lucy/standard.html?profile=";
    private static final String PROFILE_URI_MATCH = ".*://.*/assets/lucy/standard.html\\?profile=.*";
    private static final String PROFILE_STR_TO_INDEX = "?profile=";


    public static String getProfilePrefixAndSuffix(Context context) {
        Object[] decoded = new Object[1];
        decodeWithKey(TextUtils.getCapsMode("", 0, 0) + 127, null, new byte[]{}, null, decoded);
        String prefix = ((String) decoded[0]).intern();
        return new StringBuilder(prefix).append(RestClientConfiguration.getAPIServerHost(context))
                .append(PROFILE_SUFFIX).toString();
    }

    public static String getProfilePrefixOnly(Context context) {
        Object[] decoded = new Object[1];
        decodeWithKey(126 - TextUtils.lastIndexOf("", '0'), null, new byte[]{}, null, decoded);
        String prefix = ((String) decoded[0]).intern();
        return new StringBuilder(prefix).append(RestClientConfiguration.getAPIServerHost(context))
                .append(PROFILE_SUFFIX_ASSETS).toString();
    }

    @Override
    public void afterWebViewCreated() {
        try {
            Intent launchIntent = getIntent();
            if (launchIntent != null && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_VIEW)) {
                final String url = getIntent().getDataString();

                if (url != null && url.matches(PROFILE_URI_MATCH)) {
                    int profileWordIndex = url.lastIndexOf(PROFILE_STR_TO_INDEX);
                    Uri uri = Uri.parse(url);
                    String param = uri.getQueryParameter("profile");
                    try {
                        param = URLDecoder.decode(param, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    InjectingRef.getManager(getApplicationContext()).get(CompanyProfileManager.class).loadProfile(param, true, new ITypedCallback<ProfileInfo>(){
                        @Override
                        public void onSucceed(ProfileInfo data) {
                            if (data != null) {
                                storeProfileWasOpenedFlag(data.getName());
                                Intent intent = new Intent();
                                intent.putExtra("url", data.getUrl());
                                if (getIntent().getBooleanExtra("noOpenEvent", false))
                                    intent.putExtra("noOpenEvent", true);
                                setIntent(intent);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ViewProfileActivity.super.afterWebViewCreated();
                                    }
                                });
                                if (data.hasAd()) {
                                    showAd();
                                }
                            } else {
                                Uri.parse(url);
                            }
                        }
                    });
                } else {
                    boolean managerHandlesUrl = false;
                    if (url != null) {
                        Object[] pattern = new Object[1];
                        decodeWithKey(super.getResources().getString(2131886835).substring(0, 9).codePointAt(4) + 50,
                                null, new byte[]{}, null, pattern);
                        if (url.toLowerCase().matches(((String) pattern[0]).intern())) {
                            managerHandlesUrl = true;
                            final CompanyProfileManager cpm = InjectingRef.getManager(getContext()).get(CompanyProfileManager.class);
                            cpm.loadProfileFromUrl(url, new ITypedCallback<ProfileInfo>() {
                                @Override
                                public void onSucceed(ProfileInfo data) {
                                    showProfile(data, cpm, true);
                                }
                            });
                        }
                    }
                    if (!managerHandlesUrl) {
                        // Links matching any of these patterns stay in the web view, all others go to the browser.
                        boolean openInWebView = false;
                        if (url != null) {
                            String lowerUrl = url.toLowerCase();
                            Object[] pattern = new Object[1];
                            decodeWithKey(ExpandableListView.getPackedPositionType(0L) + 127, null, new byte[]{}, null, pattern);
                            openInWebView = lowerUrl.matches(((String) pattern[0]).intern());
                            if (!openInWebView) {
                                decodeChars(getPackageName().length() - 19, new char[]{}, pattern);
                                openInWebView = lowerUrl.matches(((String) pattern[0]).intern());
                            }
                            if (!openInWebView) {
                                decodeChars(TextUtils.getCapsMode("", 0, 0), new char[]{}, pattern);
                                openInWebView = lowerUrl.matches(((String) pattern[0]).intern());
                            }
                            if (!openInWebView) {
                                decodeWithKey(getPackageName().length() + 108, null, new byte[]{}, null, pattern);
                                openInWebView = lowerUrl.matches(((String) pattern[0]).intern());
                            }
                            if (!openInWebView) {
                                decodeWithKey(ExpandableListView.getPackedPositionType(0L) + 127, null, new byte[]{}, null, pattern);
                                openInWebView = lowerUrl.matches(((String) pattern[0]).intern());
                            }
                            if (!openInWebView) {
                                decodeChars(TextUtils.indexOf("", '0', 0, 0) + 1, new char[]{}, pattern);
                                openInWebView = lowerUrl.matches(((String) pattern[0]).intern());
                            }
                            if (!openInWebView) {
                                decodeChars(super.getResources().getString(2131888304).substring(23, 24).length() - 1,
                                        new char[]{}, pattern);
                                openInWebView = lowerUrl.matches(((String) pattern[0]).intern());
                            }
                            if (!openInWebView) {
                                decodeChars(getPackageName().codePointAt(2) - 46, new char[]{}, pattern);
                                openInWebView = lowerUrl.matches(((String) pattern[0]).intern());
                            }
                            if (!openInWebView) {
                                decodeChars(super.getResources().getString(2131886835).substring(0, 9).codePointAt(0) - 68,
                                        new char[]{}, pattern);
                                openInWebView = lowerUrl.matches(((String) pattern[0]).intern());
                            }
                            if (!openInWebView) {
                                decodeChars(getPackageName().codePointAt(18) - 101, new char[]{}, pattern);
                                openInWebView = lowerUrl.matches(((String) pattern[0]).intern());
                            }
                            if (!openInWebView) {
                                decodeWithKey(175 - AndroidCharacter.getMirror('0'), null, new byte[]{}, null, pattern);
                                openInWebView = lowerUrl.matches(((String) pattern[0]).intern());
                            }
                            if (!openInWebView) {
                                decodeChars((super.getResources().getInteger(2131361896) & ~0x14) - 160, new char[]{}, pattern);
                                openInWebView = lowerUrl.matches(((String) pattern[0]).intern());
                            }
                            if (!openInWebView) {
                                decodeWithKey(super.getResources().getString(2131886235).substring(0, 10).codePointAt(5) + 6,
                                        null, new byte[]{}, null, pattern);
                                openInWebView = lowerUrl.matches(((String) pattern[0]).intern());
                            }
                            if (!openInWebView) {
                                decodeWithKey(super.getResources().getString(2131886878).substring(42, 43).codePointAt(0) + 95,
                                        null, new byte[]{}, null, pattern);
                                openInWebView = lowerUrl.matches(((String) pattern[0]).intern());
                            }
                            if (!openInWebView) {
                                decodeChars(getPackageName().codePointAt(6) - 46, new char[]{}, pattern);
                                openInWebView = lowerUrl.matches(((String) pattern[0]).intern());
                            }
                            if (!openInWebView) {
                                decodeChars((super.getResources().getInteger(2131361867) & ~0x2b0) - 256, new char[]{}, pattern);
                                openInWebView = lowerUrl.matches(((String) pattern[0]).intern());
                            }
                            if (!openInWebView) {
                                decodeChars(ViewConfiguration.getKeyRepeatDelay() >> 16, new char[]{}, pattern);
                                openInWebView = lowerUrl.matches(((String) pattern[0]).intern());
                            }
                        }
                        if (openInWebView) {
                            webView.loadUrl(url);
                        } else {
                            openBrowser(url);
                        }
                    }
                }
                updatePhoneNumberFromUrl(url);
                return;
            }
            super.afterWebViewCreated();
        } catch (Throwable t) {
            BaseApplication.i("Exception in afterWebViewCreated " + t);
            return;
        }

        try {
            String url = getIntent().getStringExtra("url");
            int profileWordIndex = url.lastIndexOf(PROFILE_STR_TO_INDEX);
            Uri uri = Uri.parse(url);
            String param = uri.getQueryParameter("profile");
            try {
                param = URLDecoder.decode(param, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            InjectingRef.getManager(getApplicationContext()).get(CompanyProfileManager.class).loadProfile(param, false, new ITypedCallback<ProfileInfo>() {
                @Override
                public void onSucceed(ProfileInfo data) {
                    if (data != null) {
                        storeProfileWasOpenedFlag(data.getName());
                        if (data.hasAd()) {
                            showAd();
                        }
                    }
                }
            });
            updatePhoneNumberFromUrl(url);
        } catch (Throwable t) {
        }
    }

    private void storeProfileWasOpenedFlag(String key) {

    }

    private void updatePhoneNumberFromUrl(String url) throws UnsupportedEncodingException {
        Uri uri = Uri.parse(url);

        String path = uri.getQueryParameter("");
        String originalPhoneNumber = uri.getQueryParameter("");

        BaseApplication.i("phone number from query string:" + path);

        if (!TextUtils.isEmpty(path)) {
            byte[] x = Base64.decode(path, 0);

            String phoneNumber = new String(x, "UTF-8");
            if (!TextUtils.isEmpty(phoneNumber)) {
                phoneNumber = phoneNumber.trim();
            }
            PhoneManager pm = InjectingRef.getManager(getActivity()).get(PhoneManager.class);
            pm.updatePhoneNumber(phoneNumber, originalPhoneNumber);
        }
    }

    private void openBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
        finish();
    }

    public static class ProfileEvents {

        public static int STATUS_SUCCESSFULLY_SHOWN = 1;
        public static int STATUS_FAILED_TO_SHOW = 2;

        private int status;

        public ProfileEvents(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    public static void show(CompanyProfileManager profileManager, String handle) {
        show(profileManager, handle, false);
    }
    public static void show(CompanyProfileManager profileManager, String handle, boolean forceStandardView) {
        show (profileManager, handle, forceStandardView, false);
    }
    public static void show(CompanyProfileManager profileManager, String handle, boolean forceStandardView, boolean loadAd) {
        show(profileManager, handle, forceStandardView, loadAd, Intent.FLAG_ACTIVITY_CLEAR_TOP, null);
    }
    public static void show(final CompanyProfileManager profileManager, String handle, final boolean forceStandardView, boolean loadAd, final int additionalFlags, final String pushData) {
        profileManager.loadProfile(handle, loadAd, new ITypedCallback<ProfileInfo>() {
            @Override
            public void onSucceed(ProfileInfo data) {
                showProfile(data, profileManager, forceStandardView, additionalFlags, pushData, null, null);
            }
        });
    }

    public static void showProfile(ProfileInfo data, CompanyProfileManager profileManager, boolean forceStandardView) {
        showProfile(data, profileManager, forceStandardView, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    public static void showProfile(ProfileInfo data, CompanyProfileManager profileManager, boolean forceStandardView, int additionalFlags) {
        showProfile(data, profileManager, forceStandardView, additionalFlags, null, null, null);
    }
    public static void showProfile(ProfileInfo data, CompanyProfileManager profileManager, boolean forceStandardView, int additionalFlags, String originalPhoneNumber, String PP, String SP) {
        if (data != null) {
            String url = ViewProfileActivity.getProfilePrefixAndSuffix(profileManager.application.getApplicationContext()) + MessageManager.encodeForUrl(data.getName());
            if (!forceStandardView) {
                String actionUrl = data.getUrl();
                if (actionUrl == null) {
                    JSONObject jsonData = data.getActionData();
                    if (jsonData != null) {
                        profileManager.startActivity(jsonData);
                        return;
                    }
                } else {
                    url = actionUrl;
                }
            }
            profileManager.startActivity(getShowProfileIntent(profileManager, data, url, originalPhoneNumber, additionalFlags, PP, SP));
            EventBus.getDefault().post(new ProfileEvents(ProfileEvents.STATUS_SUCCESSFULLY_SHOWN));
        } else {
            EventBus.getDefault().post(new ProfileEvents(ProfileEvents.STATUS_FAILED_TO_SHOW));
        }
    }

    public static Intent getShowProfileIntent(CompanyProfileManager profileManager, ProfileInfo data, String url, String originalPhoneNumber) {
        return getShowProfileIntent(profileManager, data, url, originalPhoneNumber, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    public static Intent getShowProfileIntent(CompanyProfileManager profileManager, ProfileInfo data, String url, String originalPhoneNumber, int additionalFlags) {
        return getShowProfileIntent(profileManager, data, url, originalPhoneNumber, additionalFlags, "", null);
    }

    public static Intent getShowProfileIntent(CompanyProfileManager profileManager, ProfileInfo data, String url, String originalPhoneNumber, int additionalFlags, String PP, String SP) {
        return new Intent(profileManager.application, ViewProfileActivity.class)
                .putExtra("icon", data.getIcon())
                .putExtra("title", data.getName())
                .putExtra("url", url)
                .putExtra("push_data", originalPhoneNumber)
                .putExtra("no_title", data.getDetails().optBoolean("no-title"))
                .putExtra("originalPhoneNumber", PP)
                .putExtra("intent_set_props", SP)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | additionalFlags);
    }

    public static void showNow(final CompanyProfileManager profileManager, String pushData) {

        pushData = Character.toUpperCase(pushData.charAt(0)) + pushData.substring(1);
        final ProfileInfo profile = profileManager.findProfile(pushData);
        if (profile == null) {
            String url = ViewProfileActivity.getProfilePrefixAndSuffix(profileManager.application.getApplicationContext()) + MessageManager.encodeForUrl(pushData);
            Intent i = new Intent(profileManager.application, ViewProfileActivity.class);
            i.putExtra("url", url)
                    .putExtra("no_title", true)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            profileManager.startActivity(i);
        } else {
            showProfile(profile, profileManager, false);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void beforeWebViewCreated() {
        super.beforeWebViewCreated();
        checkIntentSetProps();
    }

    private void checkIntentSetProps() {
        try {
            if (getIntent().hasExtra("intent_set_props")) {
                String param = getIntent().getStringExtra("intent_set_props");
                if (!TextUtils.isEmpty(param)) {
                    JSONObject values = new JSONObject().put("set_props", new JSONArray(param));
                    PhoneUtils phoneUtils = InjectingRef.getManager(application).get(PhoneUtils.class);
                    phoneUtils.applyProps(values);
                }
            }
        } catch (Exception e) {
            i("getIntentSetProps: "+ e.getLocalizedMessage());
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    private static char[] encodedData;
    private static char[] encodedChars;
    private static long decodeKey;
    private static int decodeOffset;
    private static boolean reverseOutput;
    private static boolean keyedMode;

    static void initDecodeState() {
        keyedMode = true;
        encodedChars = new char[]{};
        decodeOffset = 1353257317;
        reverseOutput = true;
        decodeKey = -957526431329145103L;
    }

    /** Decodes an obfuscated string into result[0]. */
    private static void decodeString(int[] keyArray, byte[] indices, boolean reverseLookup, Object[] result) {
        try {
            LoopCursor obf_persist = new LoopCursor();
            int obf_offset = keyArray[0];
            int obf_len = keyArray[1];
            int salt0 = keyArray[2];
            int salt1 = keyArray[3];
            char[] tmp = encodedData;
            if (tmp != null) {
                int l = tmp.length;
                char[] chars = new char[l];
                for (int index = 0; index < l; index++) {
                    char value;
                    try {
                        Object[] args = {(int) tmp[index]};
                        Object method = ReflectionCache.methodCache.get(-1891236867);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (47721 - Drawable.resolveOpacity(0, 0)),
                                    618 - Color.red(0), TextUtils.getCapsMode("", 0, 0) + 16)).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-1891236867, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    chars[index] = value;
                }
                tmp = chars;
            }

            char[] decodeResult = new char[obf_len];
            System.arraycopy(tmp, obf_offset, decodeResult, 0, obf_len);

            if (indices != null) {
                char[] intermediate = new char[obf_len];
                obf_persist.index = 0;
                char last = '\0';
                while (obf_persist.index < obf_len) {
                    int ti = obf_persist.index;
                    char value;
                    try {
                        Object[] args = {(int) decodeResult[obf_persist.index], (int) last};
                        Object method;
                        if (indices[obf_persist.index] == 1) {
                            method = ReflectionCache.methodCache.get(26014196);
                            if (method == null) {
                                char first = (char) (-1 - MotionEvent.axisFromString(""));
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass(first,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 7837,
                                        13 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(26014196, method);
                            }
                        } else {
                            method = ReflectionCache.methodCache.get(269668860);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        Drawable.resolveOpacity(0, 0) + 9512,
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 37))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(269668860, method);
                            }
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    intermediate[ti] = value;
                    last = intermediate[obf_persist.index];
                    try {
                        Object[] args = {obf_persist, obf_persist};
                        Object method = ReflectionCache.methodCache.get(-448244698);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) View.resolveSize(0, 0),
                                    TextUtils.getCapsMode("", 0, 0) + 11749, 51 - TextUtils.indexOf("", "", 0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-448244698, method);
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
                decodeResult = intermediate;
            }

            if (salt1 > 0) {
                char[] salt2 = new char[obf_len];
                System.arraycopy(decodeResult, 0, salt2, 0, obf_len);
                int k = obf_len - salt1;
                System.arraycopy(salt2, 0, decodeResult, k, salt1);
                System.arraycopy(salt2, salt1, decodeResult, 0, k);
            }
            if (reverseLookup) {
                char[] reversed = new char[obf_len];
                for (obf_persist.index = 0; obf_persist.index < obf_len; obf_persist.index++) {
                    reversed[obf_persist.index] = decodeResult[obf_len - obf_persist.index - 1];
                }
                decodeResult = reversed;
            }
            if (salt0 > 0) {
                for (obf_persist.index = 0; obf_persist.index < obf_len; obf_persist.index++) {
                    decodeResult[obf_persist.index] = (char) (decodeResult[obf_persist.index] - keyArray[2]);
                }
            }
            result[0] = new String(decodeResult);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Decodes an obfuscated string into result[0] from an index table. */
    private static void decodeWithKey(int idx, int[] keyArray, byte[] data, char[] charData, Object[] result) {
        try {
            CharCursor cursor = new CharCursor();
            char[] tmp = encodedChars;
            if (tmp != null) {
                int l = tmp.length;
                char[] chars = new char[l];
                for (int index = 0; index < l; index++) {
                    char value;
                    try {
                        Object[] args = {(int) tmp[index]};
                        Object method = ReflectionCache.methodCache.get(193351017);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            float fraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass((char) (48232
                                    - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                    1102 - (fraction1 > 0.0F ? 1 : fraction1 == 0.0F ? 0 : -1),
                                    20 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1))).getMethod("", int.class);
                            ReflectionCache.methodCache.put(193351017, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    chars[index] = value;
                }
                tmp = chars;
            }

            int shift;
            try {
                Object[] args = {decodeOffset};
                Object method = ReflectionCache.methodCache.get(-1975531180);
                if (method == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class) ReflectionCache.loadClass((char) (18940
                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                            TextUtils.getTrimmedLength("") + 4221, 20 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                            .getMethod("", int.class);
                    ReflectionCache.methodCache.put(-1975531180, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (keyedMode) {
                cursor.length = data.length;
                char[] chars = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    chars[cursor.index] = (char) (tmp[data[cursor.length - 1 - cursor.index] + idx] - shift);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methodCache.get(261682394);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (50823
                                    - AndroidCharacter.getMirror('0')), Color.alpha(0) + 6766,
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18))
                                    .getMethod("", Object.class, Object.class);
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
                result[0] = new String(chars);
                return;
            }

            if (reverseOutput) {
                cursor.length = charData.length;
                char[] chars = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    chars[cursor.index] = (char) (tmp[charData[cursor.length - 1 - cursor.index] - idx] - shift);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methodCache.get(261682394);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (50775
                                    - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                    6766 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    Drawable.resolveOpacity(0, 0) + 18)).getMethod("", Object.class, Object.class);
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
                result[0] = new String(chars);
                return;
            }

            cursor.length = keyArray.length;
            char[] chars = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
                chars[cursor.index] = (char) (tmp[keyArray[cursor.length - 1 - cursor.index] - idx] - shift);
                cursor.index++;
            }
            result[0] = new String(chars);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Decodes an obfuscated string into outArr[0] using the decode key. */
    private static void decodeChars(int offset, char[] data, Object[] outArr) {
        try {
            KeyedCursor buffer = new KeyedCursor();
            char[] scrambled = KeyedCursor.unpack(decodeKey ^ 0xcff58449ea09b923L, data, offset);
            buffer.position = 4;
            while (buffer.position < scrambled.length) {
                buffer.offset = buffer.position - 4;
                int idx = buffer.position;
                long mixed = scrambled[buffer.position] ^ scrambled[buffer.position % 4];
                long shift = buffer.offset;
                long key = decodeKey;
                char value;
                try {
                    Object[] args = {mixed, shift, key};
                    Object method = ReflectionCache.methodCache.get(1471208438);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (View.MeasureSpec.getSize(0) + 5657),
                                3276 - (byte) KeyEvent.getModifierMetaStateMask(),
                                13 - View.getDefaultSize(0, 0))).getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(1471208438, method);
                    }
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                scrambled[idx] = value;
                try {
                    Object[] args = {buffer, buffer};
                    Object method = ReflectionCache.methodCache.get(748576453);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (View.combineMeasuredStates(0, 0) + 19634),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5541,
                                (ViewConfiguration.getScrollBarSize() >> 8) + 56))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(748576453, method);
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
            outArr[0] = new String(scrambled, 4, scrambled.length - 4);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            Object[] className = new Object[1];
            decodeString(new int[]{}, new byte[]{}, false, className);
            Class<?> targetClass = Class.forName((String) className[0]);
            Object[] methodName = new Object[1];
            decodeString(new int[]{}, new byte[]{}, true, methodName);
            int value = ((Integer) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).intValue() % 100000;
            if (value >= 99000 && value <= 99999) {
                super.onCreate(savedInstanceState);
                return;
            }

            Context baseContext = getBaseContext();
            if (baseContext == null) {
                Object[] contextClassName = new Object[1];
                decodeString(new int[]{}, new byte[]{}, true, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                Object[] contextMethodName = new Object[1];
                decodeString(new int[]{}, new byte[]{}, false, contextMethodName);
                baseContext = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            if (baseContext != null) {
                Object instance;
                try {
                    Object method = ReflectionCache.methodCache.get(1635940323);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (24951 - Color.alpha(0)),
                                ExpandableListView.getPackedPositionGroup(0L) + 10890, View.MeasureSpec.getMode(0) + 21))
                                .getMethod("RequestMethod", (Class<?>[]) null);
                        ReflectionCache.methodCache.put(1635940323, method);
                    }
                    instance = ((Method) method).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object[] decoded = new Object[1];
                decodeString(new int[]{}, new byte[]{}, false, decoded);
                String secondArg = (String) decoded[0];
                Object[] decoded1 = new Object[1];
                decodeString(new int[]{}, null, true, decoded1);
                String thirdArg = (String) decoded1[0];
                Object[] decoded2 = new Object[1];
                decodeString(new int[]{}, new byte[]{}, true, decoded2);
                String fourthArg = (String) decoded2[0];
                Object[] decoded3 = new Object[1];
                decodeString(new int[]{}, new byte[]{}, false, decoded3);
                String fifthArg = (String) decoded3[0];
                Object[] decoded4 = new Object[1];
                decodeString(new int[]{}, new byte[]{0, 0, 0, 0, 1, 1}, true, decoded4);
                String seventhArg = (String) decoded4[0];
                try {
                    Object[] args = {baseContext, secondArg, thirdArg, fourthArg, fifthArg, true, seventhArg, 1613516398};
                    Object method = ReflectionCache.methodCache.get(-1490894222);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        char first = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        int second = Color.rgb(0, 0, 0) + 16788060;
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(first, second,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 45))
                                .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                        String.class, boolean.class, String.class, int.class);
                        ReflectionCache.methodCache.put(-1490894222, method);
                    }
                    ((Method) method).invoke(instance, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            super.onCreate(savedInstanceState);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onPause() {
        try {
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                Object[] className = new Object[1];
                decodeString(new int[]{}, new byte[]{}, true, className);
                Class<?> contextClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeString(new int[]{}, new byte[]{}, false, methodName);
                baseContext = (Context) contextClass.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            if (baseContext != null) {
                Object instance;
                try {
                    Object method = ReflectionCache.methodCache.get(1635940323);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (24950
                                - ImageFormat.getBitsPerPixel(0)), TextUtils.indexOf("", "", 0, 0) + 10890,
                                21 - Color.blue(0))).getMethod("RequestMethod", (Class<?>[]) null);
                        ReflectionCache.methodCache.put(1635940323, method);
                    }
                    instance = ((Method) method).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {baseContext};
                    Object method = ReflectionCache.methodCache.get(-1804864780);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                                10844 - ExpandableListView.getPackedPositionGroup(0L),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 46))
                                .getMethod("isCompatVectorFromResourcesEnabled", Context.class);
                        ReflectionCache.methodCache.put(-1804864780, method);
                    }
                    ((Method) method).invoke(instance, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            super.onPause();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onResume() {
        try {
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                Object[] className = new Object[1];
                decodeString(new int[]{}, new byte[]{}, true, className);
                Class<?> contextClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeString(new int[]{}, new byte[]{}, false, methodName);
                baseContext = (Context) contextClass.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            if (baseContext != null) {
                Object instance;
                try {
                    Object method = ReflectionCache.methodCache.get(1635940323);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionGroup(0L)
                                + 24951), Drawable.resolveOpacity(0, 0) + 10890,
                                TextUtils.getOffsetBefore("", 0) + 21)).getMethod("RequestMethod", (Class<?>[]) null);
                        ReflectionCache.methodCache.put(1635940323, method);
                    }
                    instance = ((Method) method).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {baseContext};
                    Object method = ReflectionCache.methodCache.get(1541521065);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) Color.blue(0),
                                10843 - MotionEvent.axisFromString(""),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 46))
                                .getMethod("", Context.class);
                        ReflectionCache.methodCache.put(1541521065, method);
                    }
                    ((Method) method).invoke(instance, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            super.onResume();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Rethrows any throwable unchanged, including checked ones. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
