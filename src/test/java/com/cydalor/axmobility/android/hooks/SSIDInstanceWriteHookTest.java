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

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The server writes an enabled Wi-Fi network: its profile is saved on the device. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SSIDInstanceWriteHookTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void dataModel() {
        Datamodel.set("Device.WiFi.SSIDNumberOfEntries", 1);
        Datamodel.set("Device.WiFi.AccessPoint.1.SSIDReference", "Device.WiFi.SSID.1.");
        Datamodel.set("Device.WiFi.AccessPoint.1.Security.KeyPassphrase", "segredo");
        Datamodel.set("Device.WiFi.SSID.1.SSID", "Loja");
    }

    @SuppressWarnings("deprecation")
    private List<WifiConfiguration> saved() {
        return ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConfiguredNetworks();
    }

    @Test
    public void anEnabledNetworkIsSaved() {
        Datamodel.set("Device.WiFi.SSID.1.Enable", true);
        SSIDInstanceWriteHook hook = new SSIDInstanceWriteHook("test");
        assertEquals(CWMPResultCode.SUCCESS, hook.hook(new WriteHookRequest(context, "Device.WiFi.SSID.1.",
                "Enable", "true", false)).getResultCode());
        assertEquals(1, saved().size());
        assertEquals("\"Loja\"", saved().get(0).SSID);
    }

    @Test
    public void anEnabledNetworkIsSavedWithItsAccessPointsPassphrase() {
        // The reference as AccessPointTabInitHook stores it.
        Datamodel.set("Device.WiFi.AccessPoint.1.SSIDReference", "Device.WiFi.SSID.1");
        Datamodel.set("Device.WiFi.SSID.1.Enable", true);
        new SSIDInstanceWriteHook("test").hook(new WriteHookRequest(context, "Device.WiFi.SSID.1.",
                "Enable", "true", false));
        assertEquals("\"segredo\"", saved().get(0).preSharedKey);
    }

    @Test
    public void aDisabledNetworkIsNotSaved() {
        Datamodel.set("Device.WiFi.SSID.1.Enable", false);
        SSIDInstanceWriteHook hook = new SSIDInstanceWriteHook("test");
        assertEquals(CWMPResultCode.SUCCESS, hook.hook(new WriteHookRequest(context, "Device.WiFi.SSID.1.",
                "Enable", "false", false)).getResultCode());
        assertTrue(saved().isEmpty());
    }

    @Test
    public void aMissingEnableIsAnInternalError() {
        Datamodel.set("Device.WiFi.SSID.1.Enable", null);
        SSIDInstanceWriteHook hook = new SSIDInstanceWriteHook("test");
        assertEquals(CWMPResultCode.INTERNAL_ERROR, hook.hook(new WriteHookRequest(context, "Device.WiFi.SSID.1.",
                "Enable", "", false)).getResultCode());
    }
}
