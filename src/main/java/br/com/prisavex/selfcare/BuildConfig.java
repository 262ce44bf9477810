package br.com.prisavex.selfcare;

/**
 * The build's constants (an Android build generates this class; this build has no such step).
 * ENVIRONMENT names the server environment the app talks to; "production" keeps every input check
 * of the screens in force.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "br.com.prisavex.selfcare";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "production";
    public static final String ENVIRONMENT = "production";
    public static final int VERSION_CODE = 6090040;
    public static final String VERSION_NAME = "6.9.0";
    public static final String VERSION_BUILD = "6090040";

    private BuildConfig() {
    }
}
