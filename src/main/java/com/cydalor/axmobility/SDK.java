package com.cydalor.axmobility;

/**
 * The SDK's view of the platform it runs on: whether it is Android, whether the native core
 * library is loaded, and which callers may use the public methods.
 */
public final class SDK {
    private static volatile boolean started;

    private SDK() {
    }

    /** Marks the SDK as started with these settings. */
    public static void start(AxSettings settings) {
        started = settings != null;
    }

    public static boolean isStarted() {
        return started;
    }

    /** True on the Android runtime. */
    public static boolean isAndroid() {
        String vm = System.getProperty("java.vm.name", "");
        String vendor = System.getProperty("java.vendor", "");
        return vm.contains("Dalvik") || vm.contains("ART") || vendor.contains("Android")
                || classExists("android.os.Build");
    }

    /** No native core library is shipped with the app, so it is never loaded. */
    public static boolean isLibraryLoaded() {
        return false;
    }

    public static String currentOS() {
        return System.getProperty("os.name", "unknown") + " " + System.getProperty("os.arch", "");
    }

    /** No caller is blocked: every public method may be called from the app. */
    public static boolean blockedCall(StackTraceElement[] stackTrace) {
        return false;
    }

    private static boolean classExists(String name) {
        try {
            Class.forName(name, false, SDK.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
