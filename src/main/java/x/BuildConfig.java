package x;

/** Build switches of the SDK. */
public final class BuildConfig {
    /** Filter the user's own phone number. */
    public static boolean USER_PHONE_FILTERING = false;

    private BuildConfig() {
    }
}
