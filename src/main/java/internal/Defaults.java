package internal;

/** Defaults of the SDK preferences. */
public final class Defaults {
    /** Load the caller profiles from the CDN. */
    public static boolean useProfilesFromCdn = false;

    private Defaults() {
    }
}
