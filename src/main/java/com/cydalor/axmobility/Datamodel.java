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

    /** What the data model is filled from at the start: the settings that the SDK started with. */
    public interface Settings {
        /** The server (ACS) address. */
        String getServerUrl();

        /** The values the app set (parameter path -> value). */
        Map<String, Object> getSpvs();
    }

    /**
     * Fills the data model from the settings: the server address and the values the app set.
     * The CPE, when given, has published its own values already.
     */
    public static void initialize(Settings settings, Object cpe) {
        set("Device.ManagementServer.URL", settings.getServerUrl());
        for (Map.Entry<String, Object> e : settings.getSpvs().entrySet()) {
            set(e.getKey(), e.getValue());
        }
    }

    /** Drops the values that hooks put under the paths they serve (".Hook." entries). */
    public static void cleanupHooks() {
        VALUES.keySet().removeIf(path -> path.contains(".Hook."));
    }
}
