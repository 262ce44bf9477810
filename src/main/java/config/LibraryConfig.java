package config;

/** How the call-identification SDK runs inside the host app. */
public final class LibraryConfig {
    /** The SDK keeps its settings in its own preferences file, apart from the host app's. */
    public static boolean useLibraryPreferences = true;

    private LibraryConfig() {
    }
}
