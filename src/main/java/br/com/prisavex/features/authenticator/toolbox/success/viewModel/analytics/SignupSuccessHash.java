/*
 * Exposes one shared instance whose getOnPageViewed override returns a single fixed identifier
 * string, set once in the static initializer.
 */
package br.com.prisavex.features.authenticator.toolbox.success.viewModel.analytics;

import br.com.prisavex.features.authenticator.toolbox.base.viewModel.analytics.AnalyticsHashes;

public final class SignupSuccessHash extends AnalyticsHashes {
    public static final SignupSuccessHash INSTANCE;
    private static final String onPageViewed;

    private SignupSuccessHash() {
        super();
    }

    static {
        INSTANCE = new SignupSuccessHash();
        onPageViewed = "p-076.267.000.793.000.000";
    }

    @Override
    public String getOnPageViewed() {
        return onPageViewed;
    }
}
