package com.cydalor.axmobility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cydalor.axmobility.jni.JNI;
import com.cydalor.axmobility.transport.TransportDriver;
import com.cydalor.axmobility.type.TR69Event;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/** The SDK's start: the server address comes from the setting, the app's values fill the data model. */
public class AxMobilityStartTest {

    @After
    public void clearSetting() {
        System.clearProperty(TransportDriver.SERVER_URL_PROPERTY);
    }

    @Test
    public void startFillsDataModelFromSettingsAndSchedulesEvents() throws Exception {
        System.setProperty(TransportDriver.SERVER_URL_PROPERTY, "http://127.0.0.1:8089/acs/");
        AxSettings settings = AxSettings.Builder()
                .withKey("key-1")
                .spv("Device.DeviceInfo.ProductClass", "selfcare")
                .build();

        AxMobility sdk = new AxMobility(settings);
        AxMobility.scheduleEvent(TR69Event.PERIODIC);

        assertEquals("http://127.0.0.1:8089/acs/", Datamodel.get("Device.ManagementServer.URL"));
        assertEquals("selfcare", Datamodel.get("Device.DeviceInfo.ProductClass"));
        assertTrue(Arrays.asList(JNI.scheduled_events()).contains(TR69Event.PERIODIC));
        assertEquals("key-1", sdk.getTransportDriver().getRawKey());
    }

    @Test
    public void invalidEnvironmentNameIsRefused() throws Exception {
        try {
            AxMobility.setEnv("bad name", 1);
            fail();
        } catch (AxException expected) {
            assertEquals("invalid environment value name", expected.getMessage());
        }
        AxMobility.setEnv("good_name", 2);
        assertEquals(2, AxMobility.getEnv("good_name"));
    }
}
