package shared;

/** Switches of the SDK's collect endpoint. */
public final class AppFlags {
    /** Always use the primary URL scheme. */
    public static Boolean forcePrimaryScheme = Boolean.FALSE;

    /** Pick the URL scheme by the Android version. */
    public static boolean sdkDependentScheme = false;

    private AppFlags() {
    }
}
