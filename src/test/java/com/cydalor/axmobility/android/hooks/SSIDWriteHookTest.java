package com.cydalor.axmobility.android.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import androidx.test.core.app.ApplicationProvider;

import com.cydalor.axmobility.Datamodel;
import com.cydalor.axmobility.datamodel.WriteHookRequest;
import com.cydalor.axmobility.type.CWMPResultCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The server deletes a Wi-Fi network object: its saved profile is removed from the device. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SSIDWriteHookTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @SuppressWarnings("deprecation")
    @Test
    public void deletingTheObjectRemovesTheSavedNetwork() {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiConfiguration home = new WifiConfiguration();
        home.SSID = "\"Casa\"";
        wifi.addNetwork(home);
        Datamodel.set("Device.WiFi.SSID.1.SSID", "Casa");

        SSIDWriteHook hook = new SSIDWriteHook("test");
        assertEquals(CWMPResultCode.SUCCESS, hook.hook(new WriteHookRequest(context, hook.name(), "SSID",
                "__delete_object_RPC__:Device.WiFi.SSID.1.", true)).getResultCode());
        assertTrue(wifi.getConfiguredNetworks().isEmpty());
    }

    @Test
    public void onlyDeletionsAreTaken() {
        SSIDWriteHook hook = new SSIDWriteHook("test");
        assertEquals(CWMPResultCode.INTERNAL_ERROR, hook.hook(new WriteHookRequest(context, hook.name(), "SSID",
                "Device.WiFi.SSID.1.", true)).getResultCode());
        assertEquals(CWMPResultCode.INTERNAL_ERROR, hook.hook(new WriteHookRequest(context, hook.name(), "SSID",
                null, true)).getResultCode());
    }

    @Test
    public void anUnknownNetworkIsAnInternalError() {
        Datamodel.set("Device.WiFi.SSID.2.SSID", "Nowhere");
        SSIDWriteHook hook = new SSIDWriteHook("test");
        assertEquals(CWMPResultCode.INTERNAL_ERROR, hook.hook(new WriteHookRequest(context, hook.name(), "SSID",
                "__delete_object_RPC__:Device.WiFi.SSID.2.", true)).getResultCode());
    }
}
