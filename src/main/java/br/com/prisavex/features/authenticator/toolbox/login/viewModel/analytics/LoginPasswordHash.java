/*
 * Holds fixed key strings for the login password screen as public constants plus one shared
 * instance. Its private page-view key is exposed only through the getOnPageViewed override of
 * AnalyticsHashes.
 */
package br.com.prisavex.features.authenticator.toolbox.login.viewModel.analytics;

import br.com.prisavex.features.authenticator.toolbox.base.viewModel.analytics.AnalyticsHashes;

public final class LoginPasswordHash extends AnalyticsHashes {

    public static final String onInputInvalidPassword = "p-076.192.000.759.000.000";

    public static final String onBlockedSignature = "p-076.192.000.760.000.000";

    private static final String onPageViewed = "p-076.192.000.757.000.000";

    public static final String onContinueClicked = "e-076.192.756.000.000.047";

    public static final String onNoPasswordClicked = "e-076.192.756.000.000.686";

    /**
     * The private constructor below means this field holds the only instance, used wherever an
     * AnalyticsHashes is needed for this screen.
     */
    public static final LoginPasswordHash INSTANCE = new LoginPasswordHash();

    private LoginPasswordHash() {
    }

    @Override
    public String getOnPageViewed() {
        return onPageViewed;
    }
}
