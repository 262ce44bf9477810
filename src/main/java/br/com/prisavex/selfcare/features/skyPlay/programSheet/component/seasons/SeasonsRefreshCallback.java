/*
 * Callback that rebuilds the seasons list; SeasonsComponent implements it in onRefresh.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons;

public interface SeasonsRefreshCallback {
    void onRefresh();
}
