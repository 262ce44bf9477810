package org.fenberex.dialmyapp.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.cordova.CordovaPlugin;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.GAManager;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

import common.FeatureFlags;

/**
 * Permission Utilities. Will show the permission dialogs to request all permissions we need!
 */
public class PermissionUtils {

    private static final String SMS_PERMISSION_NOT_ASKED = "dma_sms_permission_not_asked";
    private static final String CONTACT_PERMISSION_NOT_ASKED = "dma_contact_permission_not_asked";

    /**
     * Checks to see if permission was previously granted
     *
     * @param context Activity or Context we are running in
     * @param permName The permission we want to check
     * @return True if permission is granted, otherwise false
     */
    public static boolean checkPermissionGranted(Context context, String permName) {
        int result = context.checkCallingOrSelfPermission(permName);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Creates and displays an Ok-only Alert Dialog with the passed in message string.
     *
     * @param context Activity or Context we are running in
     * @param message The message you wish to display in the dialog
     */
    public static void showPermissionAlert(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // nothing
            }
        });
        builder.show();
    }


    /**
     * Returns all the permissions declared in the Android Manifest file
     * @param context Activity or Context we are running in
     * @return List of Strings w/ all the permissions from the manifest
     */
    public static List permissionsFromManifest(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        String[] requestedPermissions = null;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (packageInfo != null) {
                requestedPermissions = packageInfo.requestedPermissions;
            }
            if (requestedPermissions != null && requestedPermissions.length > 0) {
                List permissionsList = Arrays.asList(requestedPermissions);
                List permissions = new ArrayList();
                permissions.addAll(permissionsList);
                BaseApplication.i(permissions+"");
                // pass back the list from the permissions file
                return permissionsList;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Calls the Android request permission function for the permissions from getPermissionsList
     * that are declared in the manifest and not granted yet.
     * 
     * @param activity Activity or Context we are running in
     * @param requestCode The request code you passed in, can be any number you want
     * @return True if there was nothing to ask for, false if permissions were requested
     */
    public static boolean checkAllPermissions(Activity activity, int requestCode) {
        List permissionsToAskFor = getPermissionsList(activity);

        if (permissionsToAskFor.size() > 0) {

            GAManager.trackPermission(activity, "request_permission", permissionsToAskFor.toString());

            ActivityCompat.requestPermissions(activity, (String[])permissionsToAskFor.toArray(new String[permissionsToAskFor.size()]), requestCode);
            return false;
        }

        return true;
    }
    public static boolean checkAllPermissions(CordovaPlugin plugin, int requestCode) {
        List permissionsToAskFor = getPermissionsList(plugin.cordova.getActivity());

        if (permissionsToAskFor.size() > 0) {

            GAManager.trackPermission(plugin.cordova.getActivity(), "request_permission", permissionsToAskFor.toString());

            plugin.cordova.requestPermissions(plugin, requestCode, (String[])permissionsToAskFor.toArray(new String[permissionsToAskFor.size()]));
            return false;
        }

        return true;
    }

    public static List<String> getPermissionsList(Context context) {
        boolean canDrawOverlays = Settings.canDrawOverlays(context);

        List permissionsToAskFor = new ArrayList();

        List perms = permissionsFromManifest(context);

        PreferencesHolder storage = new PreferencesHolder(context);
        if (FeatureFlags.askContacts) {
            if (!FeatureFlags.askContactsOnce || storage.getBoolean(CONTACT_PERMISSION_NOT_ASKED, true)) {
                addPermission(permissionsToAskFor,Manifest.permission.WRITE_CONTACTS,perms,context);
                addPermission(permissionsToAskFor,Manifest.permission.READ_CONTACTS,perms,context);
                addPermission(permissionsToAskFor,Manifest.permission.GET_ACCOUNTS,perms,context);

                storage.putBoolean(CONTACT_PERMISSION_NOT_ASKED, false);
            }
        }

        if (hasFeatureTelephone(context)) {
            if (FeatureFlags.askPhone) {
                addPermission(permissionsToAskFor,Manifest.permission.READ_PHONE_STATE, perms, context);
                addPermission(permissionsToAskFor,Manifest.permission.CALL_PHONE, perms, context);
                addPermission(permissionsToAskFor, Manifest.permission.PROCESS_OUTGOING_CALLS, perms, context);
            }

            if (FeatureFlags.askCallLog) {
                addPermission(permissionsToAskFor,Manifest.permission.READ_CALL_LOG, perms, context);
            }

            if (FeatureFlags.askSms) {
                if (!FeatureFlags.askSmsOnce || storage.getBoolean(SMS_PERMISSION_NOT_ASKED, true) || canDrawOverlays) {


                    addPermission(permissionsToAskFor,Manifest.permission.SEND_SMS, perms, context);
                    storage.putBoolean(SMS_PERMISSION_NOT_ASKED, false);
                }
            }

            if (Build.VERSION.SDK_INT >= 28) {
                addPermission(permissionsToAskFor, Manifest.permission.ANSWER_PHONE_CALLS, perms, context);
                addPermission(permissionsToAskFor, Manifest.permission.READ_CALL_LOG, perms, context);
            }
        }


        if (Build.VERSION.SDK_INT >= 33) {
            addPermission(permissionsToAskFor, Manifest.permission.POST_NOTIFICATIONS, perms, context);

            ApplicationInfo ai;
            try {
                // class and method are looked up by encoded names
                byte first = (byte) encodedData[41];
                byte second = (byte) (first + 1);
                Object[] className = new Object[1];
                decodeString(first, second, (byte) second, className);
                Class<?> clazz = Class.forName((String) className[0]);
                byte methodFirst = (byte) (decodeKey & 1);
                byte methodSecond = (byte) encodedData[41];
                Object[] methodName = new Object[1];
                decodeString(methodFirst, methodSecond, (byte) methodSecond, methodName);
                ai = (ApplicationInfo) clazz.getMethod((String) methodName[0]).invoke(context);
            } catch (Throwable e) {
                throw rethrow(e.getCause() != null ? e.getCause() : e);
            }
            if (ai.targetSdkVersion < 33) {
                InjectingRef.createNotificationChannel(context);
            }
        }

        return permissionsToAskFor;
    }

    public static boolean hasFeatureTelephone(Context context) {
        boolean hasTelephony = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);

        BaseApplication.i("Has feature telephony: "+hasTelephony);

        return hasTelephony;
    }

    private static boolean addPermission(List permissionsToAskFor,String permissionConstant, List perms,Context context) {

        if ((ContextCompat.checkSelfPermission(context, permissionConstant) != PackageManager.PERMISSION_GRANTED) && (perms != null && perms.contains(permissionConstant))) {
            permissionsToAskFor.add(permissionConstant);
            return false;
        }
        return true;
    }

    public static final int decodeKey = 215;
    public static final byte[] encodedData = new byte[]{0x02,(byte)0x8a,(byte)0x22,(byte)0x34,(byte)0x15,(byte)0xfe,(byte)0x16,(byte)0x05,(byte)0x02,(byte)0x03,(byte)0xd2,(byte)0x3d,(byte)0x14,(byte)0x07,(byte)0x0e,(byte)0xf9,(byte)0x11,(byte)0x0e,(byte)0xc2,(byte)0x1d,(byte)0x34,(byte)0x07,(byte)0x0e,(byte)0xf9,(byte)0x1b,(byte)0x04,(byte)0x06,(byte)0x17,(byte)0xd5,(byte)0x37,(byte)0x08,(byte)0x04,(byte)0x05,(byte)0x02,(byte)0x06,(byte)0x1b,(byte)0xfd,(byte)0x0e,(byte)0x07,(byte)0xe3,(byte)0x2d,(byte)0x00,(byte)0x11,};

    // Decodes a string from encodedData into $result[0]
    private static void decodeString(short localVarIndex, byte offsetSeed, short lengthSeed,Object[] $result) {
        int length = 18 + lengthSeed * 5;
        int offset = 25 - offsetSeed * 22;
        int current = localVarIndex * 6 + 97;
        int pos = 0;
        final byte[] encData = PermissionUtils.encodedData;
        final byte[] data = new byte[length];
        if (encData == null) {
            current = length + offset - 8;
        }
        while (true) {
            data[pos] = (byte) current;
            pos++;
            if (pos == length) {
                break;
            }
            offset++;
            current += encData[offset];
            current -= 8;
        }
        $result[0] = new String(data, 0);
    }

    // Throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
