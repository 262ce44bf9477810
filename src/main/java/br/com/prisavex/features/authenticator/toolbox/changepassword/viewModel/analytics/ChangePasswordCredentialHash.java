/*
 * One shared set of change-password analytics identifiers, fixing the page-view value and exposing
 * a change-password click value as a public constant.
 */
package br.com.prisavex.features.authenticator.toolbox.changepassword.viewModel.analytics;

import br.com.prisavex.features.authenticator.toolbox.base.viewModel.analytics.AnalyticsHashes;

public final class ChangePasswordCredentialHash extends AnalyticsHashes {

    private static final String onPageViewed = "p-076.158.000.715.000.000";
    public static final String onChangePasswordClicked = "e-076.158.378.000.000.406";
    public static final ChangePasswordCredentialHash INSTANCE = new ChangePasswordCredentialHash();

    /**
     * Private, so INSTANCE is the only object; setters called on it change the values seen by
     * every user of INSTANCE.
     */
    private ChangePasswordCredentialHash() {
    }

    @Override
    public String getOnPageViewed() {
        return onPageViewed;
    }
}
