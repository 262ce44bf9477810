/*
 * Holds fixed key strings for the login credential screen as public constants with one shared
 * instance. The page-view key stays private and is reached only through the getOnPageViewed
 * override of AnalyticsHashes.
 */
package br.com.prisavex.features.authenticator.toolbox.login.viewModel.analytics;

import br.com.prisavex.features.authenticator.toolbox.base.viewModel.analytics.AnalyticsHashes;

public final class LoginCredentialHash extends AnalyticsHashes {

    public static final String onInputInvalidCredential = "p-076.192.000.758.000.000";

    private static final String onPageViewed = "p-076.192.000.756.000.000";

    public static final String onContinueClicked = "e-076.192.755.000.000.024";

    public static final String onSignupClicked = "e-076.192.755.000.000.414";

    /**
     * Because the constructor is private, this field holds the only instance of the class.
     */
    public static final LoginCredentialHash INSTANCE = new LoginCredentialHash();

    private LoginCredentialHash() {
    }

    @Override
    public String getOnPageViewed() {
        return onPageViewed;
    }
}
