/*
 * Holds analytics hash strings for the signup password step and the change-password page as public
 * constants. Unlike the other hash holders here, it does not extend AnalyticsHashes and so has no
 * getter overrides. Its private constructor leaves INSTANCE as its only object.
 */
package br.com.prisavex.features.authenticator.toolbox.signup.viewModel.analytics;

public final class SignupPasswordHash {

    public static final String onSignupPageViewed = "p-076.267.000.715.000.000";
    public static final String onInvalidPassword = "p-076.267.000.783.000.000";
    public static final String onInvalidConfirmPassword = "p-076.267.000.784.000.000";
    public static final String onClickContinue = "e-076.267.719.000.000.024";
    public static final String onChangePasswordPageViewed = "p-076.158.000.392.000.000";
    public static final String onChangePasswordContinue = "e-076.158.378.000.000.021";


    public static final SignupPasswordHash INSTANCE = new SignupPasswordHash();

    private SignupPasswordHash() {
    }
}
