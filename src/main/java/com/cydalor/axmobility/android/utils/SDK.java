package com.cydalor.axmobility.android.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

/** The SDK's view of the Android app it runs in. */
public final class SDK {
    private static volatile Context appContext;

    private SDK() {
    }

    /** System property with the SDK's flavor ("isp" unless set). */
    public static final String FLAVOR_PROPERTY = "axmobility.flavor";
    public static final String FLAVOR_ISP = "isp";
    public static final String FLAVOR_ISP_QOS = "isp-qos";

    private static final String[] USER_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION};

    public static String getFlavor() {
        return System.getProperty(FLAVOR_PROPERTY, FLAVOR_ISP);
    }

    public static boolean isISPFlavor() {
        return FLAVOR_ISP.equals(getFlavor());
    }

    public static boolean isIspQosFlavor() {
        return FLAVOR_ISP_QOS.equals(getFlavor());
    }

    /** The wrapper's version: the one its package declares, else "n/a". */
    public static String getVersion() {
        Package p = SDK.class.getPackage();
        String v = p == null ? null : p.getImplementationVersion();
        return v == null ? "n/a" : v;
    }

    /** No caller is blocked: every public method may be called from the app. */
    public static boolean blockedCall(StackTraceElement[] stackTrace) {
        return false;
    }

    /** Keeps the context for the permission checks that follow. */
    public static void loadPermissions(Context context) {
        setContext(context);
    }

    /** Asks the user for the permissions the SDK reads with; true when all are held already. */
    public static boolean requestUserPermission(Activity activity) {
        setContext(activity);
        boolean all = true;
        for (String permission : USER_PERMISSIONS) {
            all &= hasPermission(permission);
        }
        if (!all) {
            ActivityCompat.requestPermissions(activity, USER_PERMISSIONS, 0);
        }
        return all;
    }

    public static void requestBackgroundLocationPermission(Activity activity) {
        setContext(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && !hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 0);
        }
    }

    /** The app's context, kept for the permission checks. */
    public static void setContext(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }

    /** True when the app holds the permission; false while no context is known. */
    public static boolean hasPermission(String permission) {
        Context context = appContext;
        return context != null
                && context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    /** The Android context that a hook request carries. */
    public static Context getContext(Object context) {
        if (!(context instanceof Context)) {
            throw new IllegalArgumentException("No Android context in the request: " + context);
        }
        return (Context) context;
    }
}
