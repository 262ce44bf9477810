package org.fenberex.dialmyapp.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.phone.PhoneUtils;

public class UtilsHuawei {
    private static final String SHARED_PREFERENCE_PROTECTED_APPS = "ProtectedApps";
    private static final String SHARED_PREFERENCE_SHOW_PROTECTED_APPS_MESSAGE = "showProtectedAppsMessage";
    private static final String[] huaweiModelsWithPreinstall = {"ALE-L02", "EVA-L09",
            "HUAWEI CRR-L09", "HUAWEI GRA-L09", "HUAWEI NXT-L09",
            "HUAWEI RIO-L02", "HUAWEI VNS-L22", "VIE-L09"};
    private static final List huaweiIsraelModelsList = Arrays.asList(huaweiModelsWithPreinstall);

    /**
     * The dialog appears only when the gate check passes and the system manager's protect activity
     * resolves. Otherwise this returns silently.
     */
    public static void handleProtectedAppsAlert(
            final Context context,
            String messageTitle,
            String message,
            String positiveButtonText,
            String checkBoxText) {
        if (!needToShowProtectedAppsAlert(context)) {
            return;
        }

        Intent intent = new Intent();
        intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");

        if (isCallable(context, intent)) {
            showProtectedAppsAlert(context, messageTitle, message, positiveButtonText, checkBoxText);
        }
    }

    private static void showProtectedAppsAlert(
            final Context context,
            String messageTitle,
            String message,
            String positiveButtonText,
            String checkBoxText) {
        CheckBox checkBox = new CheckBox(context);
        checkBox.setText(checkBoxText);
        // Ticking the box stores the opt-out at once, even if the dialog is then cancelled.
        // Unticking does not undo it.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    skipProtectedAppsAlertFromNowOn(context);
                }
            }
        });

        new AlertDialog.Builder(context)
                .setTitle(messageTitle)
                .setMessage(message)
                .setView(checkBox)
                .setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The positive button starts the system manager screen and also records
                        // the opt-out, whatever the checkbox state.
                        huaweiProtectedApps(context);
                        UtilsHuawei.skipProtectedAppsAlertFromNowOn(context);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private static boolean needToShowProtectedAppsAlert(Context context) {
        isHuaweiIsraelPreinstalled(context);
        return false;
    }

    private static void skipProtectedAppsAlertFromNowOn(Context context) {
        SharedPreferences.Editor editor = getProtectedAppsSharedPreferences(context).edit();
        editor.putBoolean(SHARED_PREFERENCE_SHOW_PROTECTED_APPS_MESSAGE, false);
        // apply() writes in the background, so the dialog callbacks do not block on disk.
        editor.apply();
    }

    private static SharedPreferences getProtectedAppsSharedPreferences(Context context) {
        return context.getSharedPreferences(SHARED_PREFERENCE_PROTECTED_APPS, Context.MODE_PRIVATE);
    }

    private static boolean isCallable(Context context, Intent intent) {
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // True when at least one activity answers the explicit component with MATCH_DEFAULT_ONLY.
        return list.size() > 0;
    }

    private static void huaweiProtectedApps(Context context) {
        try {
            String cmd = "am start -n com.huawei.systemmanager/.optimize.process.ProtectActivity --user " + getUserSerial(context);
            // Any IOException from starting the shell command is swallowed, so a failed launch
            // gives no feedback.
            Runtime.getRuntime().exec(cmd);
        } catch (IOException ignored) {
        }
    }

    /**
     * Returns an empty string when the user service is missing, the serial is null or one of the
     * four caught reflection errors occurs. Other runtime exceptions still propagate.
     */
    private static String getUserSerial(Context context) {
        Object userManager = context.getSystemService(Context.USER_SERVICE);
        if (userManager == null) {
            return "";
        }
        try {
            Method myUserHandleMethod = android.os.Process.class.getMethod("myUserHandle", new Class[0]);
            Object myUserHandle = myUserHandleMethod.invoke(android.os.Process.class, new Object[0]);
            Method getSerialNumberForUser = userManager.getClass().getMethod("getSerialNumberForUser", myUserHandle.getClass());
            Long userSerial = (Long) getSerialNumberForUser.invoke(userManager, myUserHandle);
            if (userSerial != null) {
                return String.valueOf(userSerial);
            } else {
                return "";
            }
        } catch (NoSuchMethodException ignored) {
        } catch (IllegalArgumentException ignored) {
        } catch (InvocationTargetException ignored) {
        } catch (IllegalAccessException ignored) {
        }

        return "";
    }

    /**
     * True only when the package name, a "HUAWEI" manufacturer and country ISO "IL" all match,
     * ignoring case. Any throwable, such as a failed PhoneUtils lookup, is logged and gives false.
     */
    public static boolean isHuaweiIsraelPreinstalled(Context context) {
        try {
            String packageName = context.getPackageName();
            PhoneUtils phoneUtils = InjectingRef.getManager(context).get(PhoneUtils.class);
            String manufacturer = Build.MANUFACTURER;

            if ("partner.example".equalsIgnoreCase(packageName) &&
                    "HUAWEI".equalsIgnoreCase(manufacturer) && "IL".equalsIgnoreCase(phoneUtils.getCountryIso())) {

                return true;
            }
        } catch (Throwable th) {
            BaseApplication.i("exception in figuring whether huawei preinstalled" + th);
        }
        return false;
    }

}
