package x;

/** Phone-number switches of the call-identification SDK. */
public final class FeatureFlags {
    /** Format numbers by the Brazilian rules. */
    public static boolean brazilNumbers = true;

    /** Format numbers by the Mexican rules. */
    public static boolean mexicoNumbers = false;

    /** Send the carrier phone extra before the user has chosen. */
    public static boolean sendMiTelcelPhoneByDefault = false;

    /** Send the own phone number before the user has accepted the privacy policy. */
    public static boolean sendPrivateInfoByDefault = false;

    private FeatureFlags() {
    }
}
