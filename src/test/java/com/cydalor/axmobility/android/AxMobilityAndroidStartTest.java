package com.cydalor.axmobility.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.cydalor.axmobility.Datamodel;
import com.cydalor.axmobility.android.taskmanager.TaskType;
import com.cydalor.axmobility.android.utils.SDK;
import com.cydalor.axmobility.jni.JNI;
import com.cydalor.axmobility.transport.TransportDriver;
import com.cydalor.axmobility.type.TR69Event;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Android SDK's start: settings kept, data model filled, the first (BOOT) cycle run. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AxMobilityAndroidStartTest {

    @After
    public void clearSettings() {
        System.clearProperty(TransportDriver.SERVER_URL_PROPERTY);
        System.clearProperty(SDK.FLAVOR_PROPERTY);
    }

    @Test
    public void startRunsBootCycleAgainstConfiguredServer() throws Exception {
        System.setProperty(TransportDriver.SERVER_URL_PROPERTY, "http://127.0.0.1:8089/acs/");
        System.setProperty(SDK.FLAVOR_PROPERTY, "plain");
        Context context = ApplicationProvider.getApplicationContext();
        AxSettings settings = AxSettings.Builder()
                .withKey("key-1")
                .withTaskType(TaskType.SYNC)
                .withCpeID("cpe-1")
                .withClientName("selfcare")
                .build();

        AxMobility.start(context, settings);

        assertTrue(AxMobility.isInitialized());
        assertEquals("cpe-1", AxMobility.getCpeID());
        assertEquals("http://127.0.0.1:8089/acs/", Datamodel.get("Device.ManagementServer.URL"));
        assertEquals("selfcare", Datamodel.get("Device.DeviceInfo.X_CYDALOR-COM_DeviceInfo.ClientName"));
        assertEquals("cpe-1", AxSettings.restore(context).getCpeID());
        for (int i = 0; i < 50 && JNI.last_run_event() != TR69Event.BOOT; i++) {
            Thread.sleep(100);
        }
        assertEquals(TR69Event.BOOT, JNI.last_run_event());
        assertNotNull(AxMobility.getInstance());
    }
}
