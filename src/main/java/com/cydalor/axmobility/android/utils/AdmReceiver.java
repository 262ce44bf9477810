package com.cydalor.axmobility.android.utils;

import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.cydalor.axmobility.AxException;

public class AdmReceiver extends DeviceAdminReceiver {

    @Override
    public void onEnabled(Context context, Intent intent) {
        super.onEnabled(context, intent);
        // A failed notification is logged and not rethrown, so enabling the admin still completes.
        try {
            NotificationManager.createNotification(context, NotificationManager.NotificationType.MESSAGE, "Device Owner", "Granted with privileges");
        } catch (AxException e) {
            Log.e("com.cydalor.axmobility", "AdmReceiver onEnabled()", e);
        }
    }

    @Override
    public void onDisabled(Context context, Intent intent) {
        super.onDisabled(context, intent);
        // Same as onEnabled: a failed notification only logs.
        try {
            NotificationManager.createNotification(context, NotificationManager.NotificationType.MESSAGE, "Device Owner", "Removed privileges");
        } catch (AxException e) {
            Log.e("com.cydalor.axmobility", "AdmReceiver onDisabled()", e);
        }
    }

    /**
     * Remove pm device owner privileges
     * @param context Context
     */
    public static void removePrivileges(Context context){
        try{
            // Drops the active admin first, then clears device owner for this package. Any
            // exception, such as not being owner, is logged and swallowed.
            ComponentName deviceAdmin = new ComponentName(context, AdmReceiver.class.getCanonicalName());
            DevicePolicyManager devicePolicyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);

            devicePolicyManager.removeActiveAdmin(deviceAdmin);
            devicePolicyManager.clearDeviceOwnerApp(context.getPackageName());

        } catch (Exception e){
            Log.e("com.cydalor.axmobility", "AdmReceiver removePrivileges()", e);
        }
    }

    /**
     * Reports only whether this receiver is an active admin. Nothing is caught here, so exceptions
     * reach the caller.
     */
    public static boolean hasDeviceOwnerPrivileges(Context context){
        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);

        ComponentName deviceAdmin = new ComponentName(context, AdmReceiver.class.getCanonicalName());
        return devicePolicyManager.isAdminActive(deviceAdmin);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }
}
