/*
 * Loading and lifecycle operations the releases screen calls, plus a feature-flag check.
 */
package br.com.prisavex.selfcare.features.skyPlay.releases;

public interface ReleasesPresenter {

    void loadReleases();

    void start();

    void stop();

    boolean isFeatureEnabled();
}
