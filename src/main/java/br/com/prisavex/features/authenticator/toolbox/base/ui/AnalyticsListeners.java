/*
 * Callbacks for back presses, try-again presses and a shown error.
 */
package br.com.prisavex.features.authenticator.toolbox.base.ui;

public interface AnalyticsListeners {
    void onBackPressed();
    void onTryAgainPressed();
    void onErrorShown();
}
