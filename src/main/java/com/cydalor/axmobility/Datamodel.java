package com.cydalor.axmobility;

import com.cydalor.axmobility.datamodel.Table;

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

    /** A cursor before the first row of the table object ("Device.WiFi.SSID."). */
    public static Table getObjectInstance(String object) {
        return new Table(object, 0);
    }

    /** The cursor on the row after this one (the row is there once a value is set in it). */
    public static Table getNextInstance(Table table) {
        return new Table(table.getObject(), table.getIndex() + 1);
    }

    /** Sets the parameter of the cursor's row. */
    public static void set(Table table, String parameter, Object value) {
        set(table.objectPath() + "." + parameter, value);
    }

    /**
     * Removes the table's rows after the cursor's, and keeps the table's NumberOfEntries
     * ("Device.WiFi.SSIDNumberOfEntries") at the cursor's row number.
     */
    public static void clearNextInstances(Table table) {
        String object = table.getObject();
        for (String path : VALUES.keySet()) {
            if (path.startsWith(object)) {
                String row = path.substring(object.length()).split("\\.", 2)[0];
                if (row.matches("\\d+") && Integer.parseInt(row) > table.getIndex()) {
                    VALUES.remove(path);
                }
            }
        }
        String name = object.substring(0, object.length() - 1);
        set(name + "NumberOfEntries", table.getIndex());
    }

    /** Drops the values that hooks put under the paths they serve (".Hook." entries). */
    public static void cleanupHooks() {
        VALUES.keySet().removeIf(path -> path.contains(".Hook."));
    }
}
