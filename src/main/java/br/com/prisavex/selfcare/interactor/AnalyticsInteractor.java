/*
 * A single void call that takes one String and returns nothing to check.
 */
package br.com.prisavex.selfcare.interactor;

public interface AnalyticsInteractor {
    void trackEvent(String status);
}
