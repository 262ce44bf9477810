package com.cydalor.axmobility.android.utils;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.util.List;

/** The device's saved Wi-Fi networks. */
public final class Wifi {
    private Wifi() {
    }

    /** Whether the device's Wi-Fi is on. */
    public static boolean isEnabled(Context context) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return manager != null && manager.isWifiEnabled();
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

    /** Saves a WPA network with the SSID and passphrase and turns it on; false when refused. */
    @SuppressWarnings("deprecation")
    public static boolean addProfile(Context context, String ssid, String password) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiConfiguration network = new WifiConfiguration();
        network.SSID = "\"" + ssid + "\"";
        if (password != null) {
            network.preSharedKey = "\"" + password + "\"";
        } else {
            network.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        int id = manager.addNetwork(network);
        return id != -1 && manager.enableNetwork(id, false) && manager.saveConfiguration();
    }

    /** Connects to the saved network with that (quoted) SSID; false when none is saved. */
    @SuppressWarnings("deprecation")
    public static boolean connectTo(WifiManager manager, String quotedSsid) {
        List<WifiConfiguration> networks = manager.getConfiguredNetworks();
        if (networks != null) {
            for (WifiConfiguration network : networks) {
                if (quotedSsid.equals(network.SSID)) {
                    return manager.enableNetwork(network.networkId, true) && manager.reconnect();
                }
            }
        }
        return false;
    }
}
