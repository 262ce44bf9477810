package config;

/** Defaults of how the SDK's broadcast receiver hands work on. */
public final class ReceiverDefaults {
    /** Hand broadcasts to a job instead of handling them in the receiver. */
    public static boolean useJobForReceiver = true;

    /** Also hand outgoing-call broadcasts to a job. */
    public static boolean useJobForNewOutgoingCall = false;

    private ReceiverDefaults() {
    }
}
