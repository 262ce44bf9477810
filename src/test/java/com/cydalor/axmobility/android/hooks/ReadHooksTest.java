package com.cydalor.axmobility.android.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.cydalor.axmobility.Datamodel;
import com.cydalor.axmobility.datamodel.HookResponse;
import com.cydalor.axmobility.datamodel.ReadHookRequest;
import com.cydalor.axmobility.type.CWMPResultCode;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The device values that the read hooks put in the data model for the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReadHooksTest {

    @Test
    public void memoryStatusIsFilledFromTheDevice() {
        MemoryStatusHook hook = new MemoryStatusHook("test");
        HookResponse response = hook.hook(new ReadHookRequest(ApplicationProvider.getApplicationContext(), hook.name()));
        assertEquals(CWMPResultCode.SUCCESS, response.getResultCode());
        Long.parseLong((String) Datamodel.get("Device.DeviceInfo.MemoryStatus.Total"));
        Long.parseLong((String) Datamodel.get("Device.DeviceInfo.MemoryStatus.Free"));
    }

    @Test
    public void timeZoneIsFilledOnEachRead() {
        TimeZone saved = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"));
            TimeZoneHook hook = new TimeZoneHook("test");
            assertEquals(CWMPResultCode.SUCCESS, hook.hook(new ReadHookRequest(null, hook.name())).getResultCode());
            assertEquals("America/Sao_Paulo", Datamodel.get("Device.DeviceInfo.X_CYDALOR-COM_Time.LocalTimeZoneName"));
            assertTrue(((String) Datamodel.get("Device.DeviceInfo.X_CYDALOR-COM_Time.LocalTimeZone")).matches("-03:?00"));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void aRequestWithoutTheAppIsAnInternalError() {
        HookResponse response = new MemoryStatusHook("test").hook(new ReadHookRequest(null, "x"));
        assertEquals(CWMPResultCode.INTERNAL_ERROR, response.getResultCode());
        assertNotNull(response.getDescription());
        assertTrue(response.getDescription().contains("context"));
    }
}
