/*
 * Holds the analytics identifier strings for one screen. Each subclass fixes the page-view value,
 * while the back, error and try-again values are plain mutable fields that read as null until
 * their setters run.
 */
package br.com.prisavex.features.authenticator.toolbox.base.viewModel.analytics;

public abstract class AnalyticsHashes {

    public abstract String getOnPageViewed();

    private String onBackPressed;
    private String onErrorShown;
    private String onTryAgainPressed;

    public String getOnBackPressed() {
        return onBackPressed;
    }

    public void setOnBackPressed(String onBackPressed) {
        this.onBackPressed = onBackPressed;
    }

    public String getOnErrorShown() {
        return onErrorShown;
    }

    public void setOnErrorShown(String onErrorShown) {
        this.onErrorShown = onErrorShown;
    }

    public String getOnTryAgainPressed() {
        return onTryAgainPressed;
    }

    public void setOnTryAgainPressed(String onTryAgainPressed) {
        this.onTryAgainPressed = onTryAgainPressed;
    }

}
