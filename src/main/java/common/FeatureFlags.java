package common;

/** Switches of the call-identification SDK: which permissions it asks for and what it does by default. */
public final class FeatureFlags {
    /** Cancel all pending SDK work at start. */
    public static boolean CANCEL_ALL_WORK = false;

    /** Install the SDK's own uncaught-exception handler. */
    public static boolean HANDLE_UNCAUGHT_EXCEPTIONS = false;

    /** Skip creating the notification channel on API 33+. */
    public static boolean NOTIFICATION_API32_CRUTCH = false;

    /** Ask for the phone-state permission. */
    public static boolean askPhone = true;

    /** Ask for the call-log permission. */
    public static boolean askCallLog = true;

    /** Ask for the contacts permission. */
    public static boolean askContacts = false;

    /** Ask for contacts only the first time. */
    public static boolean askContactsOnce = true;

    /** Ask for the SMS permission. */
    public static boolean askSms = false;

    /** Ask for SMS only the first time. */
    public static boolean askSmsOnce = true;

    /** Whether private info is sent before the user has chosen. */
    public static boolean sendPrivateInfoDefault = false;

    private FeatureFlags() {
    }
}
