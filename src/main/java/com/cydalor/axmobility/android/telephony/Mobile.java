package com.cydalor.axmobility.android.telephony;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

/** Reads the serving network of the device for the cycle information. */
public final class Mobile {
    private static final int NONE = Integer.MAX_VALUE;

    private static volatile String tag = "com.cydalor.axmobility";

    private Mobile() {
    }

    /** Starts the readings for the SDK; the tag names them in the log. */
    public static void start(Context context, String logTag) {
        tag = logTag;
        com.cydalor.axmobility.android.utils.Log.d(tag, "Mobile readings: " + getData(context, 0).getWanMode());
    }

    /**
     * True when the current WAN mode is one of the modes (a comma separated list such as
     * "2G,3G") in which periodic cycles are not run.
     */
    public static boolean isRestrictedWanMode(Context context, String modes) {
        if (modes == null || modes.trim().isEmpty()) {
            return false;
        }
        String current = getData(context, 0).getWanMode();
        for (String mode : modes.split(",")) {
            if (mode.trim().equalsIgnoreCase(current)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The serving network: WiFi when the active network is WiFi, else the registered cell of the
     * SIM slot. With two registered cells and no way to tell the slot's one, the first is read and
     * DUAL_SIM_INDECISION is reported.
     */
    @SuppressWarnings("MissingPermission")
    public static CellInfo getData(Context context, int slot) {
        if (context == null) {
            return CellInfo.failed(FailureReason.NO_CONTEXT);
        }
        if (isOnWifi(context)) {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            int rssi = wifi != null && wifi.getConnectionInfo() != null ? wifi.getConnectionInfo().getRssi() : NONE;
            return new CellInfo("WiFi", rssi, NONE, NONE, FailureReason.NO_FAILURE);
        }
        if (context.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, android.os.Process.myPid(),
                android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            return CellInfo.failed(FailureReason.NO_PERMISSION);
        }
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null) {
            return CellInfo.failed(FailureReason.NO_TELEPHONY);
        }
        List<android.telephony.CellInfo> all = telephony.getAllCellInfo();
        if (all == null) {
            return CellInfo.failed(FailureReason.CELL_INFO_NOT_READY);
        }
        List<android.telephony.CellInfo> registered = new ArrayList<>();
        for (android.telephony.CellInfo cell : all) {
            if (cell.isRegistered()) {
                registered.add(cell);
            }
        }
        if (registered.isEmpty()) {
            return CellInfo.failed(FailureReason.NO_REGISTERED_CELL);
        }
        FailureReason reason = registered.size() > 1 ? FailureReason.DUAL_SIM_INDECISION : FailureReason.NO_FAILURE;
        android.telephony.CellInfo cell = registered.get(Math.min(slot, registered.size() - 1));
        if (cell instanceof CellInfoGsm) {
            int dbm = ((CellInfoGsm) cell).getCellSignalStrength().getDbm();
            return new CellInfo("2G", dbm, NONE, NONE, reason);
        }
        if (cell instanceof CellInfoWcdma) {
            int dbm = ((CellInfoWcdma) cell).getCellSignalStrength().getDbm();
            return new CellInfo("3G", dbm, dbm, NONE, reason);
        }
        if (cell instanceof CellInfoLte) {
            android.telephony.CellSignalStrengthLte lte = ((CellInfoLte) cell).getCellSignalStrength();
            int rssi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? lte.getRssi() : NONE;
            return new CellInfo("4G", rssi, NONE, lte.getRsrp(), reason);
        }
        return CellInfo.failed(FailureReason.UNKNOWN_CELL_TYPE);
    }

    private static boolean isOnWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null || cm.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
