/*
 * Triggers a rebuild of the seasons list; SeasonsComponent calls it from inflateInto.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons;

public interface SeasonsRefresher {
    void refresh();
}
