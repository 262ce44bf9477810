package com.cydalor.axmobility.android.hooks;

import android.content.Context;

import com.cydalor.axmobility.datamodel.ReadHook;
import com.cydalor.axmobility.datamodel.WriteHook;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Android hooks that the SDK registers: the data model paths that the device serves. */
public class Hooks {
    private final List<ReadHook> readHooks;
    private final List<WriteHook> writeHooks;

    public Hooks(Context context, String tag) {
        readHooks = new ArrayList<>(Arrays.<ReadHook>asList(
                new TimeZoneHook(tag),
                new MemoryStatusHook(tag),
                new AccessPointTabInitHook(tag)));
        writeHooks = new ArrayList<>(Arrays.<WriteHook>asList(
                new SSIDWriteHook(tag),
                new SSIDInstanceWriteHook(tag),
                new AccessPointInstanceWriteHook(tag),
                new DeviceOwnerWriteHook(tag)));
    }

    public List<ReadHook> getReadHooks() {
        return readHooks;
    }

    public List<WriteHook> getWriteHooks() {
        return writeHooks;
    }
}
