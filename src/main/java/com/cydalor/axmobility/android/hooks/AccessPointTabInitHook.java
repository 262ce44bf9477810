/*
 * Rebuilds the Wi-Fi AccessPoint and SSID tables from the networks configured on the device each
 * time they are read. Both location and Wi-Fi state permissions are required; without them the
 * hook returns SUCCESS and leaves the datamodel untouched. For each configured network, both table
 * cursors move forward together, so AccessPoint and SSID rows stay paired. The SSID row gets the
 * name without quotes, and the access point gets a reference to that row and a status. Instances
 * beyond the last ones written are then cleared.
 */
package com.cydalor.axmobility.android.hooks;

import android.Manifest;
import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.cydalor.axmobility.Datamodel;
import com.cydalor.axmobility.android.utils.Log;
import com.cydalor.axmobility.android.utils.SDK;
import com.cydalor.axmobility.android.utils.Utils;
import com.cydalor.axmobility.android.utils.Wifi;
import com.cydalor.axmobility.datamodel.HookResponse;
import com.cydalor.axmobility.datamodel.ReadHook;
import com.cydalor.axmobility.datamodel.ReadHookRequest;
import com.cydalor.axmobility.datamodel.Table;
import com.cydalor.axmobility.type.CWMPResultCode;

import java.util.List;
import java.util.Locale;

class AccessPointTabInitHook implements ReadHook {
    private final String object = "Device.WiFi.AccessPoint.";
    private String tag;

    AccessPointTabInitHook(String tag) {
        this.tag = tag;
    }

    @Override
    public HookResponse hook(ReadHookRequest request) {
        Utils.printHookInfo(tag, this.getClass().getSimpleName(), request);
        CWMPResultCode resultCode = CWMPResultCode.SUCCESS;
        String description = null;

        if (SDK.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) && SDK.hasPermission(Manifest.permission.ACCESS_WIFI_STATE)) {
            try {
                Context context = SDK.getContext(request.getContext());
                if (!Wifi.isEnabled(context)) {
                    // When Wi-Fi is off, the hook returns a default response and rows from earlier
                    // reads stay in place.
                    return new HookResponse.Builder().build();
                }
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                List<WifiConfiguration> networks = wifiManager.getConfiguredNetworks();
                Log.i(tag, String.format(Locale.getDefault(), "Number of WiFi profiles found: %d", networks.size()));

                // Both cursors start at the table objects and move with getNextInstance before
                // each write.
                Table wifiInst = Datamodel.getObjectInstance(object);
                Table ssidInst = Datamodel.getObjectInstance("Device.WiFi.SSID.");
                for (WifiConfiguration net : networks) {
                    ssidInst = Datamodel.getNextInstance(ssidInst);
                    Datamodel.set(ssidInst, "SSID", Utils.removeDoubleQuotes(net.SSID));

                    wifiInst = Datamodel.getNextInstance(wifiInst);
                    Datamodel.set(wifiInst, "SSIDReference", ssidInst.objectPath());
                    // Only status 0 (WifiConfiguration.Status.CURRENT, the network in use) maps to
                    // "Enabled"; every other status becomes "Disabled".
                    Datamodel.set(wifiInst, "Status", net.status == 0 ? "Enabled" : "Disabled");
                }
                // remove not needed wifi instances
                Datamodel.clearNextInstances(wifiInst);
                Datamodel.clearNextInstances(ssidInst);


            } catch (Exception e) {
                description = e.toString();
                resultCode = CWMPResultCode.INTERNAL_ERROR;
                Log.e(tag, this.getClass().getSimpleName(), e);
            }
        }
        else {
            Log.i(tag, "Hook without permission");
            return new HookResponse.Builder()
                    .withResultCode(resultCode)
                    .build();
        }

        return new HookResponse.Builder()
                .withResultCode(resultCode)
                .withDescription(description)
                .build();
    }

    @Override
    public void cleanup() {
    }

    @Override
    public String name() {
        return object;
    }
}
