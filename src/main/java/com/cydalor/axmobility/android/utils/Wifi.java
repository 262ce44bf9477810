package com.cydalor.axmobility.android.utils;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.util.List;

/** The device's saved Wi-Fi networks. */
public final class Wifi {
    private Wifi() {
    }

    /** Removes the saved network whose SSID (in double quotes, as Android keeps it) matches. */
    @SuppressWarnings("deprecation")
    public static boolean removeProfile(Context context, String quotedSsid) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<WifiConfiguration> networks = manager.getConfiguredNetworks();
        if (networks == null) {
            return false;
        }
        boolean removed = false;
        for (WifiConfiguration network : networks) {
            if (quotedSsid.equals(network.SSID)) {
                removed |= manager.removeNetwork(network.networkId);
            }
        }
        return removed && manager.saveConfiguration();
    }
}
