package internal;

/** Format switches of the SDK. */
public final class FeatureFlags {
    /** Ask the server for the phone filter in JSON. */
    public static boolean useJsonBloom = true;

    private FeatureFlags() {
    }
}
