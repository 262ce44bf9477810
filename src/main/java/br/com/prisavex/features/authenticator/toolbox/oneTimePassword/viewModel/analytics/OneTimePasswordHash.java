/*
 * Holds the analytics identifier strings for the one-time-password screens, grouped by signup,
 * change-password and login, with some ids shared across flows. It does not extend
 * AnalyticsHashes, so no page-view getter exists here and callers read the static fields directly.
 * INSTANCE carries no state.
 */
package br.com.prisavex.features.authenticator.toolbox.oneTimePassword.viewModel.analytics;

public final class OneTimePasswordHash {

    public static final String onSignupPageViewed                = "p-076.267.000.715.000.000";
    public static final String onSignupResendClicked             = "e-076.267.780.000.000.221";
    public static final String onSignupResendTimeExpired         = "e-076.267.780.000.000.117";
    public static final String onChangePasswordPageViewed        = "p-076.158.000.715.000.000";
    public static final String onChangePasswordResendClicked     = "e-076.158.138.000.000.221";
    public static final String onLoginPageViewed                 = "p-076.192.000.715.000.000";
    public static final String onLoginResendClicked              = "e-076.192.761.000.000.221";
    public static final String onLoginResendTimeExpired          = "e-076.192.716.000.000.687";
    /**
     * onLoginInputWrongPin and onInputWrongPin hold the same string, so an event sent under either
     * name arrives with the same identifier.
     */
    public static final String onLoginInputWrongPin              = "e-076.267.780.000.000.688";
    public static final String onInputWrongPin                   = "e-076.267.780.000.000.688";
    public static final String onLimitReached                    = "p-076.192.000.763.000.000";
    public static final String onLimitReachedOkClicked           = "e-076.192.048.000.000.688";
    public static final String onLoginAttemptsExceededTokenView  = "p-076.192.000.762.000.000";
    public static final String onOtpSent                         = "e-076.267.716.000.000.654";

    public static final OneTimePasswordHash INSTANCE = new OneTimePasswordHash();

    private OneTimePasswordHash() {}
}
