/*
 * Lets injection code in the same package assign the package-private refresher field of a
 * SeasonsComponent.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons;

public final class SeasonsComponentInjector {
    public static void setRefresher(SeasonsComponent target, SeasonsRefresher refresher) {
        target.refresher = refresher;
    }
}
