/*
 * Entry point that fills a ReleasesFragment's injected fields.
 */
package br.com.prisavex.selfcare.features.skyPlay.releases;

public interface ReleasesComponent {

    void inject(ReleasesFragment fragment);
}
