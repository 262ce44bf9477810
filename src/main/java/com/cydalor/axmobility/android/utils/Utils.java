package com.cydalor.axmobility.android.utils;

/** Helpers of the data model hooks. */
public final class Utils {
    private Utils() {
    }

    /** Logs which hook answers which request. */
    public static void printHookInfo(String tag, String hookName, Object request) {
        Log.d(tag, hookName + ": " + request);
    }

    /** Waits the given number of seconds (an interrupt ends the wait early). */
    public static void delay(int seconds) {
        try {
            Thread.sleep(seconds * 1000L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static String addDoubleQuotes(String text) {
        return "\"" + text + "\"";
    }

    /** The text without the double quotes around it (Android keeps saved SSIDs so); else as it is. */
    public static String removeDoubleQuotes(String text) {
        if (text != null && text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"")) {
            return text.substring(1, text.length() - 1);
        }
        return text;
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
