package com.cydalor.axmobility.android.telephony;

import android.Manifest;
import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.cydalor.axmobility.android.utils.SDK;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Telephony class
 */

public final class SimCard {

    private SimCard(){}

    /**
     * Access info regarding all possible SIM cards
     * @param context Application context
     * @return A list of SimCardInfo
     * @throws RuntimeException If no permission to read phone state or no Telephony/Subscription Manager
     */
    public static List<SimCardInfo> getAllSimCardInfo(Context context) throws RuntimeException{
        // Rejects a missing TelephonyManager before checking permission, so without telephony the
        // exception names the manager even when READ_PHONE_STATE is also missing.
        int state;
        String operator;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        List<SimCardInfo> slotList = new ArrayList<>();

        if (telephonyManager == null){
            throw new RuntimeException("no TelephonyManager available");
        }

        if (!SDK.hasPermission(Manifest.permission.READ_PHONE_STATE)){
            throw new RuntimeException("no permission was given to call this method");
        }
        SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);

        if(subscriptionManager == null) {
            throw new RuntimeException("no SubscriptionManager available");
        }

        // A null list is taken to mean no active SIM; the list is only read after the permission
        // check above.
        List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();

        // Slot 0 always gets an entry, even when its IMEI is null. Slot 1 is added only when its
        // IMEI is non-empty, so this branch yields one or two entries.
        if(subscriptionInfoList == null){ // No SIM
            slotList.add(new SimCardInfo(loadImei(telephonyManager, 0)));

            String imeiAlt = loadImei(telephonyManager, 1);

            if (imeiAlt != null && !imeiAlt.isEmpty()){ // IMEI in slot 2
                slotList.add(new SimCardInfo(imeiAlt));
            }

        } else {// SIM

            for (SubscriptionInfo subInfo : subscriptionInfoList){
                // The IMEI is read from the base manager by slot index, because a slot can hold a
                // subscription. The operator and state come from the per-subscription manager.
                TelephonyManager subscriptionTelephonyManager = telephonyManager.createForSubscriptionId(subInfo.getSubscriptionId());
                state = subscriptionTelephonyManager.getSimState();
                // The operator is read only for a SIM in SIM_STATE_READY; every other state
                // reports "n/a".
                operator = state == TelephonyManager.SIM_STATE_READY ? subscriptionTelephonyManager.getSimOperator() : "n/a";
                slotList.add(new SimCardInfo(loadImei(telephonyManager, subInfo.getSimSlotIndex()), operator, state, "unused"));
            }
        }
        return slotList;
    }

    /**
     * Access info regarding the software active SIM card (or IMEI)
     * @param context Application context
     * @return SimCardInfo
     * @throws  RuntimeException If no TelephonyManager can be accessed
     */
    public static SimCardInfo getSimCardInfo(Context context) throws RuntimeException{
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int state;
        String operator;
        if (telephonyManager == null){
            throw new RuntimeException("no TelephonyManager available");
        }

        state = telephonyManager.getSimState();
        operator = state == TelephonyManager.SIM_STATE_READY ? telephonyManager.getSimOperator() : "n/a";

        return new SimCardInfo(loadImei(telephonyManager), operator, state);
    }

    /**
     * @param manager TelephonyManager
     * @return IMEI from default slot
     */
    private static String loadImei(TelephonyManager manager){
        String imeiSlot0 = loadImei(manager, 0);
        String imeiSlot1 = loadImei(manager, 1);
        String imei;

        if (imeiSlot0 == null && imeiSlot1 == null){ //second fallback to "n/a"
            imei = "n/a";
        } else {
            if (imeiSlot1 == null){
                imeiSlot1 = "n/a";
            }
            //primarily returns slot 0; falls back to slot 1
            imei = imeiSlot0 != null ? imeiSlot0 : imeiSlot1;
        }

        return imei;
    }

    /**
     * @param manager TelephonyManager
     * @param slotIdx Slot from which to retrieve IMEI
     * @return IMEI from slotIdx
     */
    private static String loadImei(TelephonyManager manager, int slotIdx){
        String imei;

        imei = getFromTelephonyManagerBySlot(manager,"getDeviceID", slotIdx);
        if (imei == null || imei.isEmpty()){
            imei = getFromTelephonyManagerBySlot(manager,"getImei", slotIdx);
        }

        return imei;
    }

    /**
     * Phone info fetching method, called by reflection
     * @param manager TelephonyManager
     * @param methodName Function name
     * @param slotIdx Slot from which to query
     * @return info retrieved from slotIdx as a String
     */
    private static String getFromTelephonyManagerBySlot(TelephonyManager manager, String methodName, int slotIdx) {
        String ret = null;

        try {
            Class<?> tmClass = Class.forName(manager.getClass().getName());
            Method m = tmClass.getMethod(methodName, int.class);
            Object[] objs = new Object[1];
            objs[0] = slotIdx;
            Object obj = m.invoke(manager, objs);
            if (obj != null) {
                ret = obj.toString();
            }else{
                // A null return is treated the same as an empty one, so it ends up as null below.
                ret = "";
            }
        } catch (Exception ignored) {
            return null;
        }
        if (!ret.isEmpty()) {
            return ret;
        }

        return null;
    }

    /**
     * @param context Application context
     * @return Number of slots
     * @throws RuntimeException If no TelephonyManager is available and no permission to read phone state
     */
    public static int getNumberOfSlots(Context context){
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int numberOfSlots = 1;

        if (telephonyManager != null){
            numberOfSlots = telephonyManager.getPhoneCount();
        } else {
            if (SDK.hasPermission(Manifest.permission.READ_PHONE_STATE)){

                SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);

                if (subscriptionManager != null){
                    numberOfSlots = subscriptionManager.getActiveSubscriptionInfoCount();
                }
            } else {
                throw new RuntimeException("no permission was given to call this method");
            }
        }

        return numberOfSlots;
    }

    /**
     * @param context Application context
     * @return Name of data provider
     */
    static String getDefaultDataOperator(Context context) {
        String operator;
        int dataSubscriptionId = SubscriptionManager.getDefaultDataSubscriptionId();

        // Without a default data subscription, or without a TelephonyManager, the result is "n/a".
        if (dataSubscriptionId == SubscriptionManager.INVALID_SUBSCRIPTION_ID){
            operator = "n/a";
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager == null) {
                operator = "n/a";
            } else {
                operator = telephonyManager.createForSubscriptionId(dataSubscriptionId).getSimOperator();
            }
        }

        return operator;
    }

}
