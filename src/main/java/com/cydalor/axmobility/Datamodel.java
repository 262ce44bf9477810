package com.cydalor.axmobility;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The device's data model (TR-181 parameters such as "Device.DeviceInfo.MemoryStatus.Total"):
 * the values that the hooks fill and the server reads.
 */
public final class Datamodel {
    private static final Map<String, Object> VALUES = new ConcurrentHashMap<>();

    private Datamodel() {
    }

    /** Keeps the value with its type (text, or a Boolean for the Enable parameters). */
    public static void set(String path, Object value) {
        if (value == null) {
            VALUES.remove(path);
        } else {
            VALUES.put(path, value);
        }
    }

    /** The value at the path, or null when none is set. */
    public static Object get(String path) {
        return VALUES.get(path);
    }
}
