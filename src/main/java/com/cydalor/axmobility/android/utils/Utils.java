package com.cydalor.axmobility.android.utils;

/** Helpers of the data model hooks. */
public final class Utils {
    private Utils() {
    }

    /** Logs which hook answers which request. */
    public static void printHookInfo(String tag, String hookName, Object request) {
        Log.d(tag, hookName + ": " + request);
    }

    public static String addDoubleQuotes(String text) {
        return "\"" + text + "\"";
    }

    /** The row number in a table path: "Device.WiFi.SSID.2.Enable" gives "2" ("" when none). */
    public static String getTableIndex(String path) {
        for (String part : path.split("\\.")) {
            if (!part.isEmpty() && part.chars().allMatch(Character::isDigit)) {
                return part;
            }
        }
        return "";
    }
}
