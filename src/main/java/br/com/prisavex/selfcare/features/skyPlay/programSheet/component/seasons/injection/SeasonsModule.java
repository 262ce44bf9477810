/*
 * Holds the seasons refresh callback and turns a callback into a SeasonsRefresherImpl; the
 * injector uses both to build a refresher.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons.injection;

import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons.SeasonsRefreshCallback;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons.SeasonsRefresher;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons.SeasonsRefresherImpl;

public class SeasonsModule {
    private SeasonsRefreshCallback data;

    public SeasonsModule(SeasonsRefreshCallback data) {
        this.data = data;
    }

    public SeasonsRefreshCallback getData() {
        return data;
    }

    /**
     * Uses the argument, not the stored field, so the caller decides which callback the new
     * refresher wraps.
     */
    public SeasonsRefresher createPresenter(SeasonsRefreshCallback data) {
        return new SeasonsRefresherImpl(data);
    }
}
