package com.cydalor.axmobility.android.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import androidx.test.core.app.ApplicationProvider;

import com.cydalor.axmobility.Datamodel;
import com.cydalor.axmobility.android.utils.SDK;
import com.cydalor.axmobility.datamodel.ReadHook;
import com.cydalor.axmobility.datamodel.ReadHookRequest;
import com.cydalor.axmobility.type.CWMPResultCode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The WiFi tables of the data model, rebuilt from the device's saved networks on each read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccessPointTabInitHookTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private WifiManager wifi;

    @Before
    public void setUp() {
        SDK.setContext(context);
        wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
    }

    private int save(String ssid, int status) {
        WifiConfiguration network = new WifiConfiguration();
        network.SSID = "\"" + ssid + "\"";
        network.status = status;
        return wifi.addNetwork(network);
    }

    /** The hook as the SDK registers it among its read hooks. */
    private ReadHook hook() {
        for (ReadHook hook : new Hooks(context, "test").getReadHooks()) {
            if (hook.name().equals("Device.WiFi.AccessPoint.")) {
                return hook;
            }
        }
        throw new AssertionError("the access point hook is not registered");
    }

    @Test
    public void eachSavedNetworkGetsAnSsidRowAndAnAccessPointThatRefersToIt() {
        Shadows.shadowOf((Application) context).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE);
        save("Home", WifiConfiguration.Status.CURRENT);
        int office = save("Office", WifiConfiguration.Status.ENABLED);

        assertEquals(CWMPResultCode.SUCCESS, hook().hook(new ReadHookRequest(context, "Device.WiFi.AccessPoint.")).getResultCode());
        assertEquals(2, Datamodel.get("Device.WiFi.SSIDNumberOfEntries"));
        assertEquals(2, Datamodel.get("Device.WiFi.AccessPointNumberOfEntries"));
        String first = (String) Datamodel.get("Device.WiFi.AccessPoint.1.SSIDReference");
        assertEquals("Home", Datamodel.get(first + ".SSID"));
        assertEquals("Enabled", Datamodel.get("Device.WiFi.AccessPoint.1.Status"));
        assertEquals("Disabled", Datamodel.get("Device.WiFi.AccessPoint.2.Status"));

        // A profile that is gone loses its rows on the next read.
        wifi.removeNetwork(office);
        hook().hook(new ReadHookRequest(context, "Device.WiFi.AccessPoint."));
        assertEquals(1, Datamodel.get("Device.WiFi.AccessPointNumberOfEntries"));
        assertNull(Datamodel.get("Device.WiFi.AccessPoint.2.Status"));
        assertNull(Datamodel.get("Device.WiFi.SSID.2.SSID"));
    }

    @Test
    public void withoutLocationPermissionTheTablesAreLeftAsTheyAre() {
        Shadows.shadowOf((Application) context).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Datamodel.set("Device.WiFi.AccessPoint.1.Status", "Enabled");
        save("Home", WifiConfiguration.Status.DISABLED);

        assertEquals(CWMPResultCode.SUCCESS, hook().hook(new ReadHookRequest(context, "Device.WiFi.AccessPoint.")).getResultCode());
        assertEquals("Enabled", Datamodel.get("Device.WiFi.AccessPoint.1.Status"));
    }
}
