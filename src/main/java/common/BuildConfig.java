package common;

/** Build switches of the SDK. */
public final class BuildConfig {
    /** Debug build. */
    public static boolean DEBUG = false;

    private BuildConfig() {
    }
}
