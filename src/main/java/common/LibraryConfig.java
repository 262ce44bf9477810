package common;

/** How the SDK runs inside the host app. */
public final class LibraryConfig {
    /** The SDK runs as a library and keeps its preferences in its own file. */
    public static boolean libraryMode = true;

    private LibraryConfig() {
    }
}
