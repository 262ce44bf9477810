package org.fenberex.dialmyapp.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.messages.MessageManager;
import org.fenberex.dialmyapp.util.ITypedCallback;

import internal.CompanyProfile;
import common.DecoderState;
import common.ReflectionCache;

public class ViewChatActivity extends NotificationActivity {

    private static int decodeKey = -1471491373;
    public static final int TABLE_MASK;
    public static final byte[] ENCODED_TABLE;

    public static void show(final CompanyProfileManager profileManager, String appId) {
        profileManager.loadProfile(appId, new ITypedCallback<CompanyProfile>() {
            @Override
            public void onSucceed(CompanyProfile company) {
                if(company != null) {
                    Intent intent = createIntent(profileManager, company);
                    profileManager.startActivity(intent);
                }
            }
        });

    }

    public static Intent createIntent(final CompanyProfileManager profileManager, CompanyProfile company) {
        String companyName = company.getName();
        String urlStr = company.getData().optString("chat-url");

        if(TextUtils.isEmpty(urlStr)) {
            String appUrl = ViewProfileActivity.getProfilePrefixAndSuffix(profileManager.application.getApplicationContext());
            String appId = company.getName();
            urlStr = appUrl + MessageManager.getMessagesPath(appId);

            String profileConnectUrl = company.getConnectUrl();
            if(profileConnectUrl != null) {
                urlStr = profileConnectUrl;
            }
        }
        if(urlStr.indexOf('#') == -1)
            urlStr += "#/messages";

        Intent intent = new Intent(profileManager.application, ViewChatActivity.class).
                putExtra("icon", company.getIcon()).
                putExtra("title", companyName).
                putExtra("url", urlStr);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    // Decodes the given chars and stores the resulting string in result[0].
    private static void decodeString(int key0, int divisor, char[] data, int xorKey, boolean order, Object[] result) {
        try {
            DecoderState decoder = new DecoderState();
            char[] decrypted = new char[xorKey];
            decoder.index = 0;
            while (decoder.index < xorKey) {
                decoder.current = data[decoder.index];
                decrypted[decoder.index] = (char) (key0 + decoder.current);
                int position = decoder.index;
                char shifted = decrypted[position];
                int key = decodeKey;
                char charValue;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = key;
                    arguments[0] = (int) shifted;
                    Object method = ReflectionCache.methods.get(-867807859);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (29790
                                - TextUtils.indexOf("", "")), 5338 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                22 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-867807859, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decrypted[position] = charValue;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = decoder;
                    arguments[0] = decoder;
                    Object method = ReflectionCache.methods.get(-121657094);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) View.combineMeasuredStates(0, 0),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 7809,
                                ExpandableListView.getPackedPositionChild(0L) + 19))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-121657094, method);
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            char[] newDecrypted;
            if (divisor > 0) {
                decoder.rotation = divisor;
                newDecrypted = new char[xorKey];
                System.arraycopy(decrypted, 0, newDecrypted, 0, xorKey);
                System.arraycopy(newDecrypted, 0, decrypted, xorKey - decoder.rotation, decoder.rotation);
                System.arraycopy(newDecrypted, decoder.rotation, decrypted, 0, xorKey - decoder.rotation);
            }

            if(order) {
                newDecrypted = new char[xorKey];
                decoder.index = 0;
                while (decoder.index < xorKey) {
                    newDecrypted[decoder.index] = decrypted[xorKey - decoder.index - 1];
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = decoder;
                        arguments[0] = decoder;
                        Object method = ReflectionCache.methods.get(-121657094);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass((char) (complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 7809,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-121657094, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                decrypted = newDecrypted;
            }

            result[0] = new String(decrypted);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a name from ENCODED_TABLE and stores it in result[0].
    private static void decodeTableName(int seed, byte tableStart, short lengthCut, Object[] result) {
        int value = seed * 6 + 97;
        int length = 23 - lengthCut * 5;
        byte[] table = ENCODED_TABLE;
        int j = 26 - tableStart * 22;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int i;
        if (table == null) {
            j++;
            value = last + value - 8;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            decoded[i] = (byte) value;
            if (i == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            i++;
            byte delta = table[j];
            j++;
            value = value + delta - 8;
        }
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            super.attachBaseContext(newBase);
            int classKey = 206 - KeyEvent.keyCodeFromString("");
            int classRotation = (ViewConfiguration.getTouchSlop() >> 8) + 11;
            char[] classData = {};
            long uptimeMillis = SystemClock.uptimeMillis();
            int classLength = 19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] classResult = new Object[1];
            decodeString(classKey, classRotation, classData, classLength, true, classResult);
            Class<?> checkClass = Class.forName((String) classResult[0]);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int methodKey = 212 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            int methodRotation = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            char[] methodData = {};
            int methodLength = Gravity.getAbsoluteGravity(0, 0) + 5;
            Object[] methodResult = new Object[1];
            decodeString(methodKey, methodRotation, methodData, methodLength, false, methodResult);
            int check = ((Integer) checkClass.getDeclaredMethod((String) methodResult[0]).invoke(null)).intValue() % 100000;
            if (check < 99000 || check > 99999) {
                Context context;
                if (newBase != null) {
                    context = newBase.getApplicationContext();
                } else {
                    context = newBase;
                }
                if (context != null) {
                    Object service;
                    try {
                        Object method = ReflectionCache.methods.get(1635940323);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                    + 24952), TextUtils.indexOf("", "") + 10890,
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 21))
                                    .getMethod("RequestMethod", null);
                            ReflectionCache.methods.put(1635940323, method);
                        }
                        service = ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int firstKey = View.combineMeasuredStates(0, 0) + 178;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int firstRotation = 42 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    char[] firstData = {};
                    long laterUptimeMillis = SystemClock.uptimeMillis();
                    int firstLength = (laterUptimeMillis < 0L ? -1 : laterUptimeMillis == 0L ? 0 : 1) + 47;
                    Object[] firstResult = new Object[1];
                    decodeString(firstKey, firstRotation, firstData, firstLength, false, firstResult);
                    String firstText = (String) firstResult[0];
                    int secondKey = TextUtils.indexOf("", "", 0, 0) + 175;
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int secondRotation = 1 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
                    char[] secondData = {};
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int secondLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 64;
                    Object[] secondResult = new Object[1];
                    decodeString(secondKey, secondRotation, secondData, secondLength, true, secondResult);
                    String secondText = (String) secondResult[0];
                    int thirdKey = Color.blue(0) + 171;
                    int thirdRotation = 54 - android.os.Process.getGidForName("");
                    char[] thirdData = {};
                    int thirdLength = 63 - MotionEvent.axisFromString("");
                    Object[] thirdResult = new Object[1];
                    decodeString(thirdKey, thirdRotation, thirdData, thirdLength, false, thirdResult);
                    String thirdText = (String) thirdResult[0];
                    int fourthKey = (ViewConfiguration.getJumpTapTimeout() >> 16) + 204;
                    int fourthRotation = TextUtils.getTrimmedLength("") + 60;
                    char[] fourthData = {};
                    int fourthLength = 62 - Gravity.getAbsoluteGravity(0, 0);
                    Object[] fourthResult = new Object[1];
                    decodeString(fourthKey, fourthRotation, fourthData, fourthLength, true, fourthResult);
                    String fourthText = (String) fourthResult[0];
                    int fifthKey = 155 - TextUtils.indexOf("", '0', 0);
                    int fifthRotation = 2 - TextUtils.getOffsetBefore("", 0);
                    char[] fifthData = {};
                    int fifthLength = (ViewConfiguration.getTapTimeout() >> 16) + 6;
                    Object[] fifthResult = new Object[1];
                    decodeString(fifthKey, fifthRotation, fifthData, fifthLength, false, fifthResult);
                    String fifthText = (String) fifthResult[0];
                    try {
                        Object[] arguments = new Object[8];
                        arguments[7] = 1613516398;
                        arguments[6] = fifthText;
                        arguments[5] = true;
                        arguments[4] = fourthText;
                        arguments[3] = thirdText;
                        arguments[2] = secondText;
                        arguments[1] = firstText;
                        arguments[0] = context;
                        Object method = ReflectionCache.methods.get(-1490894222);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (-1
                                    - ImageFormat.getBitsPerPixel(0)),
                                    10844 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    45 - TextUtils.indexOf("", '0', 0)))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ReflectionCache.methods.put(-1490894222, method);
                        }
                        ((Method) method).invoke(service, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            int classKey = 205 - ImageFormat.getBitsPerPixel(0);
            int classRotation = super.getResources().getString(2131889123).substring(0, 5).length() + 6;
            char[] classData = {};
            int classLength = 18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] classResult = new Object[1];
            decodeString(classKey, classRotation, classData, classLength, true, classResult);
            Class<?> checkClass = Class.forName((String) classResult[0]);
            int methodKey = super.getResources().getString(2131886235).substring(0, 10).codePointAt(6) + 146;
            int methodRotation = (super.getResources().getInteger(2131361867) & ~0x2b0) - 251;
            char[] methodData = {};
            int methodLength = super.getResources().getString(2131886235).substring(0, 10).codePointAt(5) - 116;
            Object[] methodResult = new Object[1];
            decodeString(methodKey, methodRotation, methodData, methodLength, false, methodResult);
            int check = ((Integer) checkClass.getDeclaredMethod((String) methodResult[0]).invoke(null)).intValue() % 100000;
            if (check < 99000 || check > 99999) {
                Context context = getBaseContext();
                if (context == null) {
                    int holderKey = super.getResources().getString(2131889123).substring(0, 5).length() + 201;
                    int holderRotation = 2 - KeyEvent.normalizeMetaState(0);
                    char[] holderData = {};
                    int holderLength = super.getResources().getString(2131886834).substring(22, 23).codePointAt(0) - 6;
                    Object[] holderResult = new Object[1];
                    decodeString(holderKey, holderRotation, holderData, holderLength, false, holderResult);
                    Class<?> holderClass = Class.forName((String) holderResult[0]);
                    int getterKey = (super.getResources().getInteger(2131361867) & ~0x2b0) - 43;
                    ApplicationInfo info;
                    try {
                        byte classSeed = (byte) ENCODED_TABLE[41];
                        byte classCut = (byte) ENCODED_TABLE[41];
                        Object[] classNameResult = new Object[1];
                        decodeTableName(classSeed, (byte) (classSeed + 1), classCut, classNameResult);
                        Class<?> ownerClass = Class.forName((String) classNameResult[0]);
                        byte methodSeed = (byte) (TABLE_MASK & 7);
                        byte methodStart = (byte) ENCODED_TABLE[41];
                        Object[] methodNameResult = new Object[1];
                        decodeTableName(methodSeed, methodStart, (byte) (methodStart + 1), methodNameResult);
                        info = (ApplicationInfo) ownerClass.getMethod((String) methodNameResult[0], null).invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int getterRotation = info.targetSdkVersion - 18;
                    char[] getterData = {};
                    int getterLength = TextUtils.getOffsetAfter("", 0) + 18;
                    Object[] getterResult = new Object[1];
                    decodeString(getterKey, getterRotation, getterData, getterLength, true, getterResult);
                    context = (Context) holderClass.getMethod((String) getterResult[0]).invoke(null, (Object[]) null);
                }
                if (context != null) {
                    context = context.getApplicationContext();
                }
                if (context != null) {
                    Object service;
                    try {
                        Object method = ReflectionCache.methods.get(1635940323);
                        if (method == null) {
                            char classSeed = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 24951);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.loadClass(classSeed,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 10889, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 21))
                                    .getMethod("RequestMethod", null);
                            ReflectionCache.methods.put(1635940323, method);
                        }
                        service = ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int firstKey = super.getResources().getString(2131887135).substring(29, 30).codePointAt(0) + 146;
                    int firstRotation = 42 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    char[] firstData = {};
                    int firstLength = getPackageName().codePointAt(8) - 59;
                    Object[] firstResult = new Object[1];
                    decodeString(firstKey, firstRotation, firstData, firstLength, false, firstResult);
                    String firstText = (String) firstResult[0];
                    int secondKey = super.getResources().getString(2131886833).substring(0, 2).length() + 173;
                    ApplicationInfo info;
                    try {
                        byte classSeed = (byte) ENCODED_TABLE[41];
                        byte classCut = (byte) ENCODED_TABLE[41];
                        Object[] classNameResult = new Object[1];
                        decodeTableName(classSeed, (byte) (classSeed + 1), classCut, classNameResult);
                        Class<?> ownerClass = Class.forName((String) classNameResult[0]);
                        byte methodSeed = (byte) (TABLE_MASK & 7);
                        byte methodStart = (byte) ENCODED_TABLE[41];
                        Object[] methodNameResult = new Object[1];
                        decodeTableName(methodSeed, methodStart, (byte) (methodStart + 1), methodNameResult);
                        info = (ApplicationInfo) ownerClass.getMethod((String) methodNameResult[0], null).invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int secondRotation = info.targetSdkVersion - 32;
                    char[] secondData = {};
                    ApplicationInfo targetInfo;
                    try {
                        byte classSeed = (byte) ENCODED_TABLE[41];
                        byte classCut = (byte) ENCODED_TABLE[41];
                        Object[] classNameResult = new Object[1];
                        decodeTableName(classSeed, (byte) (classSeed + 1), classCut, classNameResult);
                        Class<?> ownerClass = Class.forName((String) classNameResult[0]);
                        byte methodSeed = (byte) (TABLE_MASK & 7);
                        byte methodStart = (byte) ENCODED_TABLE[41];
                        Object[] methodNameResult = new Object[1];
                        decodeTableName(methodSeed, methodStart, (byte) (methodStart + 1), methodNameResult);
                        targetInfo = (ApplicationInfo) ownerClass.getMethod((String) methodNameResult[0], null).invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int secondLength = targetInfo.targetSdkVersion + 31;
                    Object[] secondResult = new Object[1];
                    decodeString(secondKey, secondRotation, secondData, secondLength, true, secondResult);
                    String secondText = (String) secondResult[0];
                    int thirdKey = (super.getResources().getInteger(2131361867) & ~0x2b0) - 85;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int thirdRotation = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 54;
                    char[] thirdData = {};
                    int thirdLength = super.getResources().getString(2131889683).substring(6, 7).length() + 63;
                    Object[] thirdResult = new Object[1];
                    decodeString(thirdKey, thirdRotation, thirdData, thirdLength, false, thirdResult);
                    String thirdText = (String) thirdResult[0];
                    int fourthKey = super.getResources().getString(2131887136).substring(8, 9).codePointAt(0) + 172;
                    int fourthRotation = Color.blue(0) + 60;
                    char[] fourthData = {};
                    int fourthLength = getPackageName().codePointAt(13) - 46;
                    Object[] fourthResult = new Object[1];
                    decodeString(fourthKey, fourthRotation, fourthData, fourthLength, true, fourthResult);
                    String fourthText = (String) fourthResult[0];
                    int fifthKey = super.getResources().getString(2131886835).substring(0, 9).codePointAt(2) + 59;
                    int fifthRotation = TextUtils.lastIndexOf("", '0', 0, 0) + 3;
                    char[] fifthData = {};
                    int fifthLength = super.getResources().getString(2131886835).substring(0, 9).length() - 3;
                    Object[] fifthResult = new Object[1];
                    decodeString(fifthKey, fifthRotation, fifthData, fifthLength, false, fifthResult);
                    String fifthText = (String) fifthResult[0];
                    try {
                        Object[] arguments = new Object[8];
                        arguments[7] = 1613516398;
                        arguments[6] = fifthText;
                        arguments[5] = true;
                        arguments[4] = fourthText;
                        arguments[3] = thirdText;
                        arguments[2] = secondText;
                        arguments[1] = firstText;
                        arguments[0] = context;
                        Object method = ReflectionCache.methods.get(-1490894222);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.loadClass((char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    10845 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    TextUtils.indexOf("", '0') + 47))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ReflectionCache.methods.put(-1490894222, method);
                        }
                        ((Method) method).invoke(service, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            super.onCreate(savedInstanceState);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onResume() {
        try {
            Context context = getBaseContext();
            if (context == null) {
                ApplicationInfo info;
                try {
                    byte classSeed = (byte) ENCODED_TABLE[41];
                    byte classCut = (byte) ENCODED_TABLE[41];
                    Object[] classNameResult = new Object[1];
                    decodeTableName(classSeed, (byte) (classSeed + 1), classCut, classNameResult);
                    Class<?> ownerClass = Class.forName((String) classNameResult[0]);
                    byte methodSeed = (byte) (TABLE_MASK & 7);
                    byte methodStart = (byte) ENCODED_TABLE[41];
                    Object[] methodNameResult = new Object[1];
                    decodeTableName(methodSeed, methodStart, (byte) (methodStart + 1), methodNameResult);
                    info = (ApplicationInfo) ownerClass.getMethod((String) methodNameResult[0], null).invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int holderKey = info.targetSdkVersion + 173;
                int holderRotation = super.getResources().getString(2131887135).substring(29, 30).length() + 1;
                char[] holderData = {};
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int holderLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 26;
                Object[] holderResult = new Object[1];
                decodeString(holderKey, holderRotation, holderData, holderLength, false, holderResult);
                Class<?> holderClass = Class.forName((String) holderResult[0]);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int getterKey = 214 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                int getterRotation = 15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                char[] getterData = {};
                int getterLength = getPackageName().length() - 1;
                Object[] getterResult = new Object[1];
                decodeString(getterKey, getterRotation, getterData, getterLength, true, getterResult);
                context = (Context) holderClass.getMethod((String) getterResult[0]).invoke(null, (Object[]) null);
            }
            if (context != null) {
                context = context.getApplicationContext();
            }
            if (context != null) {
                Object service;
                try {
                    Object method = ReflectionCache.methods.get(1635940323);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (Color.argb(0, 0, 0, 0) + 24951),
                                10890 - (android.os.Process.myTid() >> 22),
                                21 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getMethod("RequestMethod", null);
                        ReflectionCache.methods.put(1635940323, method);
                    }
                    service = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] arguments = {context};
                    Object method = ReflectionCache.methods.get(1541521065);
                    if (method == null) {
                        char classSeed = (char) KeyEvent.normalizeMetaState(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classSeed,
                                10845 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 46))
                                .getMethod("", Context.class);
                        ReflectionCache.methods.put(1541521065, method);
                    }
                    ((Method) method).invoke(service, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            super.onResume();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onPause() {
        try {
            Context context = getBaseContext();
            if (context == null) {
                int holderKey = super.getResources().getString(2131886835).substring(0, 9).length() + 197;
                int holderRotation = super.getResources().getString(2131886835).substring(0, 9).length() - 7;
                char[] holderData = {};
                int holderLength = super.getResources()
                        .getString(org.braledex.android.auth.ui.R.string.mtrl_picker_date_header_selected)
                        .substring(0, 4).codePointAt(2) - 10;
                Object[] holderResult = new Object[1];
                decodeString(holderKey, holderRotation, holderData, holderLength, false, holderResult);
                Class<?> holderClass = Class.forName((String) holderResult[0]);
                int getterKey = 213 - TextUtils.indexOf("", "");
                ApplicationInfo info;
                try {
                    byte classSeed = (byte) ENCODED_TABLE[41];
                    byte classCut = (byte) ENCODED_TABLE[41];
                    Object[] classNameResult = new Object[1];
                    decodeTableName(classSeed, (byte) (classSeed + 1), classCut, classNameResult);
                    Class<?> ownerClass = Class.forName((String) classNameResult[0]);
                    byte methodSeed = (byte) (TABLE_MASK & 7);
                    byte methodStart = (byte) ENCODED_TABLE[41];
                    Object[] methodNameResult = new Object[1];
                    decodeTableName(methodSeed, methodStart, (byte) (methodStart + 1), methodNameResult);
                    info = (ApplicationInfo) ownerClass.getMethod((String) methodNameResult[0], null).invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int getterRotation = info.targetSdkVersion - 18;
                char[] getterData = {};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int getterLength = 19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                Object[] getterResult = new Object[1];
                decodeString(getterKey, getterRotation, getterData, getterLength, true, getterResult);
                context = (Context) holderClass.getMethod((String) getterResult[0]).invoke(null, (Object[]) null);
            }
            if (context != null) {
                context = context.getApplicationContext();
            }
            if (context != null) {
                Object service;
                try {
                    Object method = ReflectionCache.methods.get(1635940323);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (KeyEvent.keyCodeFromString("")
                                + 24951), 10890 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (android.os.Process.myPid() >> 22) + 21)).getMethod("RequestMethod", null);
                        ReflectionCache.methods.put(1635940323, method);
                    }
                    service = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] arguments = {context};
                    Object method = ReflectionCache.methods.get(-1804864780);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass((char) (complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1), View.resolveSize(0, 0) + 10844,
                                46 - TextUtils.getTrimmedLength("")))
                                .getMethod("isCompatVectorFromResourcesEnabled", Context.class);
                        ReflectionCache.methods.put(-1804864780, method);
                    }
                    ((Method) method).invoke(service, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            super.onPause();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ENCODED_TABLE = new byte[0];
        TABLE_MASK = 241;
        decodeKey = -1471491373;
    }
}
