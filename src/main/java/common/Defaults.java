package common;

/** Defaults of the SDK preferences. */
public final class Defaults {
    /** Add the encrypted extra header to API requests. */
    public static boolean sendDmaExtraInRequest = false;

    private Defaults() {
    }
}
