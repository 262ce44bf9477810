package common;

/**
 * The host app's check of the SDK's sign-in token and of the phone number that the SDK's web pages
 * ask to verify; the host app hands it to InjectingRef.defineApplication.
 */
public interface TokenVerification extends internal.TokenVerification {
}
